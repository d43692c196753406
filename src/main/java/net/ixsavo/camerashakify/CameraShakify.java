/*
 * Acts as the mod's Fabric client entry point by implementing ClientModInitializer.
 */
package net.ixsavo.camerashakify;

import net.fabricmc.api.ClientModInitializer;

public class CameraShakify implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
