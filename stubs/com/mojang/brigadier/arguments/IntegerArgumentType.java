// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.CommandContext;
public class IntegerArgumentType {
    public static IntegerArgumentType integer() { return new IntegerArgumentType(); }
    /**
     * A missing argument throws NullPointerException here; real Brigadier throws
     * IllegalArgumentException.
     */
    public static int getInteger(CommandContext<?> context, String name) { return context.arguments().get(name); }
}
