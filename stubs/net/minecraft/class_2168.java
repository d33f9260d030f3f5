// Stand-in for the game's command source, also its own player.
package net.minecraft;
import java.util.function.Consumer;
public record class_2168(Consumer<String> chat, int level) {
    public class_2168 method_44023() { return chat == null ? null : this; }
    public boolean method_9259(int level) { return this.level >= level; }
    public void method_7353(class_2561 message, boolean overlay) { chat.accept(message.toString()); }
}
