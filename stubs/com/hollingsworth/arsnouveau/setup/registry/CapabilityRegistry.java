// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.setup.registry;
import com.hollingsworth.arsnouveau.api.source.ISourceCap;
import net.neoforged.neoforge.capabilities.BlockCapability;
public final class CapabilityRegistry {
    public static final BlockCapability<ISourceCap, net.minecraft.core.Direction> SOURCE_CAPABILITY = new BlockCapability<>(ISourceCap.class);
}
