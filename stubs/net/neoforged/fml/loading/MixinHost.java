// Stand-in for the NeoForge loader: its Mixin service, and the start.
package net.neoforged.fml.loading;

import java.io.*;
import java.util.*;
import net.neoforged.neoforge.common.NeoForge;
import org.hp.easy_villagers_iron_spells_compat.Easy_villagers_iron_spells_compat;
import org.hp.easy_villagers_iron_spells_compat.client.ClientEvents;
import org.hp.easy_villagers_iron_spells_compat.compat.InteractionEvents;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.service.*;

public class MixinHost extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) { start(); Example.play(); }

    public static void start() {
        org.spongepowered.asm.launch.MixinBootstrap.init();
        // Registers only the first .json name found in mods.toml, whereas NeoForge registers every
        // config listed under its mixins entries.
        Mixins.addConfiguration(new Scanner(MixinHost.class.getResourceAsStream("/META-INF/neoforge.mods.toml")).findWithinHorizon("[\\w.]+\\.json", 0));
        var transformer = ((MixinHost) MixinService.getService()).getInternal(org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory.class).createTransformer();
        net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new java.lang.instrument.ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, java.security.ProtectionDomain domain, byte[] bytes) {
                try { return loader == null ? null : transformer.transformClassBytes(name = name.replace('/', '.'), name, bytes); }
                catch (Throwable e) { e.printStackTrace(); return null; }
            }
        });
        var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new Easy_villagers_iron_spells_compat(modBus);
        NeoForge.EVENT_BUS.register(InteractionEvents.class);
        NeoForge.EVENT_BUS.register(ClientEvents.class);
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public String getName() { return "MixinHost"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return MixinHost.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        var node = new ClassNode();
        new org.objectweb.asm.ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    record Key(String name) implements IPropertyKey { }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
