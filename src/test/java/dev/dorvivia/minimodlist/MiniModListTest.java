/*
 * Drives the /mods command through the stubs: each test writes eleven temporary jars whose
 * fabric.mod.json nests the previous jar, runs commands on a thread that sees only those jars, and
 * checks the captured chat line.
 */
package dev.dorvivia.minimodlist;

import static org.junit.Assert.*;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import org.junit.*;

public class MiniModListTest {
    final List<URL> mods = new ArrayList<>();
    final List<String> chat = new ArrayList<>();
    @Before
    public void start() throws Exception {
        new MiniModList().onInitialize();
        var jars = "";
        for (var id : "java fabric-api fabric-events-v1 b c d e f g h i".split(" ")) {
            var file = Files.createTempFile(Path.of("target"), id, ".jar");
            try (var jar = new JarOutputStream(Files.newOutputStream(file))) {
                jar.putNextEntry(new JarEntry("fabric.mod.json"));
                jar.write(("{\"id\":\"" + id + "\",\"jars\":[" + jars + "]}").getBytes());
            }
            var url = file.toUri().toURL();
            // Each later jar nests this one, so every id but i also appears as a NESTED mod.
            jars = "{\"file\":\"" + url + "\"}";
            mods.add(url);
        }
    }
    String run(String command) throws Exception {
        var thread = new Thread(() -> CommandRegistrationCallback.EVENT.dispatcher().execute(command, new class_2168(chat::add, 0)));
        // The null parent hides the test class path, so the loader stub finds only the temporary
        // jars.
        thread.setContextClassLoader(new URLClassLoader(mods.toArray(new URL[0]), null));
        thread.start();
        thread.join();
        return chat.remove(0);
    }
    @Test
    public void listsFirstPageOfTopLevelMods() throws Exception {
        assertTrue(run("mods").contains("9>─────\n▸ fabric-api\n▸ b\n▸ c\n▸ d\n▸ e\n▸ f\n▸ g\n▸ h\n───── [←] <runs /mods 2><hover: Go to Page 2>Page 1 of 2 [→]<runs /mods 2>"));
    }
    @Test
    public void clampsPagesAndWrapsLinks() throws Exception {
        var last = run("mods 2");
        assertTrue(last.contains("i\n───── [←] <runs /mods 1><hover: Go to Page 1>Page 2 of 2 [→]<runs /mods 1>"));
        // Page 99 is expected to clamp to the last page, and page 0 to the first.
        assertEquals(last, run("mods 99"));
        assertEquals(run("mods"), run("mods 0"));
        mods.clear();
        assertTrue(run("mods").contains("Page 1 of 0"));
    }
    @Test
    public void consoleGetsNothing() {
        // A null chat makes method_44023 return null, standing for a non-player source, and the
        // command must then return 0.
        assertEquals(0, CommandRegistrationCallback.EVENT.dispatcher().execute("mods", new class_2168(null, 0)));
    }
}
