// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    Supplier<? extends T> factory;
    T value;
    DeferredHolder(Supplier<? extends T> factory) { this.factory = factory; }
    void create() { value = factory.get(); }
    /**
     * Null before creation; NeoForge throws for an unbound holder.
     */
    public T get() { return value; }
}
