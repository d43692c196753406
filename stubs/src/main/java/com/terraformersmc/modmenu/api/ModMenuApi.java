package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entrypoint: hands Mod Menu a mod's settings screen. */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
