// Stand-in for Fabric Loader's mod container.
package net.fabricmc.loader.api;
import net.fabricmc.loader.api.metadata.ModOrigin;
public record ModContainer(String getId, String getName, ModOrigin getOrigin) {
    public ModContainer getMetadata() { return this; }
}
