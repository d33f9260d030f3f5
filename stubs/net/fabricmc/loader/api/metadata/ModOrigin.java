// Stand-in for Fabric Loader's mod origin.
package net.fabricmc.loader.api.metadata;
public record ModOrigin(Kind getKind) {
    public enum Kind { PATH, NESTED }
}
