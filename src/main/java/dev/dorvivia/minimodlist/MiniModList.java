/*
 * Registers a "mods" command through Fabric's CommandRegistrationCallback that shows the loaded
 * mods one page at a time, with an optional integer page argument. Each run rescans the loader's
 * mods, drops built-in and nested ones, and cuts out one page of PAGE_SIZE entries. It then builds
 * one text message with a header, the mod names and clickable back/forward links that rerun the
 * command for the neighbouring pages. No state is kept between calls.
 */
package dev.dorvivia.minimodlist;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModOrigin;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiniModList implements ModInitializer {
    static final String MOD_ID = "minimodlist";
    static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    static final int PAGE_SIZE = 8;

    /**
     * The exception list is checked before the "fabric-" prefix, so "fabric-api" is listed while
     * ids like "fabric-command-api-v2" are hidden; apart from the prefix, only the four exact ids
     * are hidden.
     */
    boolean isBuiltIn(ModContainer mod) {
        var id = mod.getMetadata().getId();
        var exceptions = List.of("fabric-api");
        var builtIn = List.of("java", "minecraft", "fabricloader", "mixinextras");
        if (exceptions.contains(id))
            return false;
        if (id.startsWith("fabric-"))
            return true;
        return builtIn.contains(id);
    }

    List<ModContainer> getMods() {
        var mods = new ArrayList<ModContainer>();
        for (var mod : FabricLoader.getInstance().getAllMods()) {
            if (isBuiltIn(mod))
                continue;
            // Mods whose origin kind is NESTED are skipped, so only top-level mods are counted and
            // shown.
            if (mod.getOrigin().getKind().equals(ModOrigin.Kind.NESTED))
                continue;
            mods.add(mod);
        }
        return mods;
    }

    List<ModContainer> getPage(int page) {
        var mods = getMods();
        // Pages are 1-based: page 2 with 20 mods gives start 8 and end min(16, 20) = 16. A page
        // below 1 or above getPageCount would give a start outside the list, so callers clamp
        // first.
        var start = (page - 1) * PAGE_SIZE;
        var end = Math.min(start + PAGE_SIZE, mods.size());
        return mods.subList(start, end);
    }

    int getPageCount() {
        int total = getMods().size();
        // Ceiling division: 17 mods give (17 + 7) / 8 = 3 pages; zero mods give 0 pages.
        return (total + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    /**
     * Returns 0 with no output when method_44023 yields null; otherwise it sends one combined
     * message and returns 1.
     */
    int execute(CommandContext<class_2168> context, int page) {
        var player = context.getSource().method_44023();
        if (player == null)
            return 0;


        var totalMods = getMods().size();
        var pageCount = getPageCount();
        // Min then max: with zero mods, pageCount is 0, min gives 0 and max lifts it to 1, so
        // getPage(1) gets start 0, end 0 and an empty list.
        page = Math.max(Math.min(page, pageCount), 1);
        var mods = getPage(page);
        // Navigation wraps around at the first and last page
        var back = page == 1 ? pageCount : page - 1;
        // With zero mods, back becomes 0 and forward 1; "/mods 0" is clamped back to page 1 on the
        // next run.
        var forward = page >= pageCount ? 1 : page + 1;

        // The message starts as empty text, and each piece is appended as a sibling that carries
        // its own formatting and style.
        var list = class_2561.method_43470("");
        list.method_10852(class_2561.method_43470("─────").method_27692(class_124.field_1063));
        list.method_10852(
                class_2561.method_43470(" ◀ Server Mod List ▶ ")
                    .method_27692(class_124.field_1065)
                    .method_27694(style -> style.method_10949(
                        new class_2568.class_10613(class_2561.method_43470("Total Server Mods: " + totalMods))))
        );
        list.method_10852(class_2561.method_43470("─────\n").method_27692(class_124.field_1063));
        for (var mod : mods) {
            list.method_10852(class_2561.method_43470("▸ ").method_27692(class_124.field_1065));
            list.method_10852(class_2561.method_43470(mod.getMetadata().getName()+"\n").method_27692(class_124.field_1068));
        }
        list.method_10852(class_2561.method_43470("───── ").method_27692(class_124.field_1063));

        list.method_10852(class_2561.method_43470("[←] ").method_27692(class_124.field_1065)
                        .method_27694(style -> style.method_10958(new class_2558.class_10609("/mods "+back))
                                .method_10949(new class_2568.class_10613(class_2561.method_43470("Go to Page " + back))))
        );
        list.method_10852(class_2561.method_43470("Page "+page+" of "+pageCount)
                .method_27692(class_124.field_1065)
        );
        list.method_10852(class_2561.method_43470(" [→]").method_27692(class_124.field_1065)
                        .method_27694(style -> style.method_10958(new class_2558.class_10609("/mods "+forward))
                                .method_10949(new class_2568.class_10613(class_2561.method_43470("Go to Page " + forward))))
        );
        list.method_10852(class_2561.method_43470(" ─────").method_27692(class_124.field_1063));

        player.method_7353(list, false);

        return 1;
    }

    @Override
    public void onInitialize() {
        // The bare literal shows page 1; the page argument accepts any integer and leaves range
        // handling to execute's clamp.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("mods")
                    .requires((source) -> source.method_9259(0))
                    .executes((context) -> this.execute(context, 1))
                    .then(
                        class_2170.method_9244("page", IntegerArgumentType.integer())
                            .executes((context) -> this.execute(context, IntegerArgumentType.getInteger(context, "page")))
                    )
        ));
        LOGGER.info("Initialized!");
    }
}
