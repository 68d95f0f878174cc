// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
public class DeferredRegister<T> {
    List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceKey<?> registryKey, String modId) { return new DeferredRegister<>(); }
    /**
     * The name is ignored, so repeated names pass; NeoForge rejects them.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> factory) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(factory);
        entries.add(holder);
        return holder;
    }
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(DeferredHolder::create)); }
}
