// NeoForge stand-in: the host posts it once all mods are constructed.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {
}
