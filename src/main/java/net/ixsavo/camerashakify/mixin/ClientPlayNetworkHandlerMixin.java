/*
 * Starts a camera shake on the client whenever an explosion packet arrives, with strength scaled
 * by the straight-line distance between the blast center and client.field_1724.
 */
package net.ixsavo.camerashakify.mixin;

import net.minecraft.class_243;
import net.minecraft.class_2664;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.ixsavo.camerashakify.CameraShakeEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "method_11124", at = @At("HEAD"))
    private void onExplosionPacket(class_2664 packet, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // With no field_1724 there is no position to measure from, so no shake starts.
        if (client.field_1724 == null) return;

        class_243 center = packet.comp_2883();
        double dx = center.method_10216() - client.field_1724.method_23317();
        double dy = center.method_10214() - client.field_1724.method_23318();
        double dz = center.method_10215() - client.field_1724.method_23321();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Shake strength fades linearly to zero at 35 blocks from the explosion
        if (dist <= 35.0) {
            // For example, 7 blocks gives 1 - 7/35 = 0.8, and 0 blocks gives full strength 1.0.
            float strength = (float) (1.0 - (dist / 35.0));
            CameraShakeEngine.triggerExplosion(strength);
        }
    }
}
