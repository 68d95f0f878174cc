// NeoForge stand-in: the handler type that Level looks up.
package net.neoforged.neoforge.capabilities;

public record BlockCapability<T, C>(Class<T> type) {
}
