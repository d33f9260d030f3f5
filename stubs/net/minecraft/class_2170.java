// Stand-in for the game's command manager.
package net.minecraft;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.CommandDispatcher.ArgumentBuilder;
public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, false); }
    /**
     * The argument type passed in is ignored here.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, IntegerArgumentType type) { return new ArgumentBuilder<>(name, true); }
}
