// Stand-in for the game's click event.
package net.minecraft;
public class class_2558 {
    public record class_10609(String command) {}
}
