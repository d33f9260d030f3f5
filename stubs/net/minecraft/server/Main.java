// Stand-in for the game's server start.
package net.minecraft.server;
import dev.dorvivia.minimodlist.MiniModList;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
public class Main {
    /**
     * Reads console lines as commands instead of starting a real server.
     */
    public static void main(String[] args) {
        new MiniModList().onInitialize();
        var dispatcher = CommandRegistrationCallback.EVENT.dispatcher();
        for (var input = new Scanner(System.in); input.hasNextLine();)
            try {
                dispatcher.execute(input.nextLine().substring(1), new class_2168(System.out::println, 0));
            } catch (RuntimeException e) {
                System.out.println("Invalid command");
            }
    }
}
