/*
 * Gives Mod Menu a Cloth Config screen that edits the ModConfig fields in place. Each time the
 * returned factory runs, it builds a fresh screen whose entries start from the current field
 * values. Three toggles map booleans directly, and the int sliders show multipliers as whole
 * percentages. A change reaches the engine only through its entry's save consumer, which writes
 * the static field that CameraShakeEngine reads on its next tick call.
 */
package net.ixsavo.camerashakify;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The parent screen is passed to the builder so the settings screen can return to it when
        // closed.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Camera Shakify Settings"));

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // Each setDefaultValue matches the initial value in ModConfig, so resetting an entry
            // restores the starting setting; for example, 220 percent matches 2.2.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Camera Shake"), ModConfig.enabled)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> ModConfig.enabled = newValue)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Disable in Creative Mode"), ModConfig.disableInCreative)
                    .setDefaultValue(false)
                    .setSaveConsumer(newValue -> ModConfig.disableInCreative = newValue)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Screen Roll / Tilt"), ModConfig.enableRoll)
                    .setDefaultValue(true)
                    .setSaveConsumer(newValue -> ModConfig.enableRoll = newValue)
                    .build());

            // Sliders hold percentages. The multiplier is multiplied by 100 and truncated by the
            // int cast, then the save consumer divides by 100. A slider at 150 therefore stores
            // 1.5 and shows 150 again when reopened.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Master Shake Strength (%)"), (int) (ModConfig.masterIntensity * 100), 0, 300)
                    .setDefaultValue(100)
                    .setSaveConsumer(newValue -> ModConfig.masterIntensity = newValue / 100.0f)
                    .build());

            // Speed is limited to 50 to 200 percent, keeping masterSpeed between 0.5 and 2.0, so
            // the animation clock in tick runs between half and double rate.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Master Animation Speed (%)"), (int) (ModConfig.masterSpeed * 100), 50, 200)
                    .setDefaultValue(100)
                    .setSaveConsumer(newValue -> ModConfig.masterSpeed = newValue / 100.0f)
                    .build());

            // This slider alone goes up to 400 percent. At that setting, a strength of 1 in
            // triggerExplosion adds 4 × 1.8 = 7.2, which the cap holds at 4.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Explosion Shockwave (%)"), (int) (ModConfig.explosionIntensity * 100), 0, 400)
                    .setDefaultValue(220)
                    .setSaveConsumer(newValue -> ModConfig.explosionIntensity = newValue / 100.0f)
                    .build());

            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Elytra Flight Shake (%)"), (int) (ModConfig.elytraIntensity * 100), 0, 300)
                    .setDefaultValue(85)
                    .setSaveConsumer(newValue -> ModConfig.elytraIntensity = newValue / 100.0f)
                    .build());

            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Swimming Fluidity Shake (%)"), (int) (ModConfig.swimIntensity * 100), 0, 300)
                    .setDefaultValue(60)
                    .setSaveConsumer(newValue -> ModConfig.swimIntensity = newValue / 100.0f)
                    .build());

            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Minecart Track Vibration (%)"), (int) (ModConfig.minecartIntensity * 100), 0, 300)
                    .setDefaultValue(45)
                    .setSaveConsumer(newValue -> ModConfig.minecartIntensity = newValue / 100.0f)
                    .build());

            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Sprint Shake Strength (%)"), (int) (ModConfig.runIntensity * 100), 0, 300)
                    .setDefaultValue(120)
                    .setSaveConsumer(newValue -> ModConfig.runIntensity = newValue / 100.0f)
                    .build());

            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Walk Shake Strength (%)"), (int) (ModConfig.walkIntensity * 100), 0, 300)
                    .setDefaultValue(90)
                    .setSaveConsumer(newValue -> ModConfig.walkIntensity = newValue / 100.0f)
                    .build());

            // The built screen is what the factory returns. The save consumers run when the user
            // saves.
            return builder.build();
        };
    }
}
