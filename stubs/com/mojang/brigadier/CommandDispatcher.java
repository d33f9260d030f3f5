// Stand-in for Brigadier's dispatcher and its command nodes.
package com.mojang.brigadier;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, false);
    public void register(ArgumentBuilder<S> node) { root.then(node); }
    public int execute(String input, S source) {
        var node = root;
        var arguments = new HashMap<String, Integer>();
        for (var word : input.split(" ")) {
            node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst().orElseThrow();
            if (node.argument)
                arguments.put(node.name, Integer.parseInt(word));
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
    public static class ArgumentBuilder<S> {
        private final List<ArgumentBuilder<S>> children = new ArrayList<>();
        private final String name;
        private final boolean argument;
        private ToIntFunction<CommandContext<S>> command;
        public ArgumentBuilder(String name, boolean argument) { this.name = name; this.argument = argument; }
        public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
        /**
         * The requirement predicate is ignored here, so every source can run every command; real
         * Brigadier hides and refuses nodes whose requirement fails.
         */
        public ArgumentBuilder<S> requires(Predicate<S> requirement) { return this; }
        public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    }
}
