// NeoForge stand-in.
package net.neoforged.neoforge.capabilities;
/**
 * Equal whenever types match, while NeoForge's are distinct per name.
 */
public record BlockCapability<T, C>(Class<T> type) {
}
