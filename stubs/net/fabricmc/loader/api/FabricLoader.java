// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path.
package net.fabricmc.loader.api;
import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.jar.JarInputStream;
import net.fabricmc.loader.api.metadata.ModOrigin;
import net.fabricmc.loader.api.metadata.ModOrigin.Kind;
public class FabricLoader {
    record Json(String id, String name, List<Map<String, String>> jars) {}
    /**
     * A new loader is built on each call, unlike Fabric Loader's single shared instance, and mods
     * are found through the current thread's context class loader.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public List<ModContainer> getAllMods() {
        var mods = new ArrayList<ModContainer>();
        try {
            for (var url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("fabric.mod.json"))) {
                var json = add(mods, url.openStream(), Kind.PATH);
                if (json.jars != null)
                    for (var jar : json.jars) {
                        var in = new JarInputStream(new URL(url, jar.get("file")).openStream());
                        while (!in.getNextJarEntry().getName().equals("fabric.mod.json"));
                        add(mods, in, Kind.NESTED);
                    }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }
    private static Json add(List<ModContainer> mods, InputStream in, Kind kind) throws IOException {
        try (in) {
            var json = new Gson().fromJson(new InputStreamReader(in), Json.class);
            mods.add(new ModContainer(json.id, json.name == null ? json.id : json.name, new ModOrigin(kind)));
            return json;
        }
    }
}
