package net.ixsavo.camerashakify.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;
import net.ixsavo.camerashakify.CameraShakeEngine;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraMixin {

    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    @Inject(method = "method_19321", at = @At("TAIL"))
    private void onCameraUpdate(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // Shake is applied only when thirdPerson is false, so third-person views keep their
        // rotation untouched.
        if (thirdPerson) return;

        // The engine is ticked before its offsets are read, so this frame uses offsets for the
        // current tickDelta.
        CameraShakeEngine.tick(tickDelta);

        class_4184 camera = (class_4184) (Object) this;
        float newYaw = camera.method_19330() + CameraShakeEngine.currentYawOffset;
        float newPitch = camera.method_19329() + CameraShakeEngine.currentPitchOffset;

        // Runs at TAIL, so the offsets are added after the target method has set its own values.
        // The live rotation is then rolled about the view axis, after the yaw and pitch.
        method_19325(newYaw, newPitch);
        camera.method_23767().rotateZ((float) Math.toRadians(CameraShakeEngine.currentRollOffset));
    }
}
