// Stand-in for the game's hover event.
package net.minecraft;
public class class_2568 {
    public record class_10613(class_2561 text) {}
}
