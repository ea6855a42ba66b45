package org.hp.easy_villagers_iron_spells_compat;

// Starts the host before any test class loads, so mixin targets load transformed.
public class MixinBoot implements org.junit.platform.launcher.LauncherSessionListener {

    @Override
    public void launcherSessionOpened(org.junit.platform.launcher.LauncherSession session) {
        net.neoforged.fml.loading.MixinHost.start();
    }
}
