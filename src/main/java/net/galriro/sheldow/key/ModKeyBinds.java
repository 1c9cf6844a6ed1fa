/*
 * Declares two keybindings in a shared abilities category, bound by default to the R and V keys,
 * and keeps the handles returned by KeyBindingHelper in static fields for other code to poll.
 */
package net.galriro.sheldow.key;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class ModKeyBinds {
    public static final String KEY_CATEGORY_ABILITIES = "key.category.galriro.abilities";
    public static final String KEY_ACTIVATE_ABILITY = "key.galriro.activate_ability";
    public static class_304 activateAbilityKey;

    public static final String KEY_ACTIVATE_SALTO_CORTANTE = "key.galriro.activate_salto_cortante";
    public static class_304 activateSaltoCortanteKey;

    /**
     * Both static key fields stay null until this runs, so it must be called once during client
     * setup before either key is read.
     */
    public static void register() {
        activateAbilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_ACTIVATE_ABILITY,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                KEY_CATEGORY_ABILITIES
        ));

        activateSaltoCortanteKey = KeyBindingHelper.registerKeyBinding(new class_304(
                KEY_ACTIVATE_SALTO_CORTANTE,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V, // 'V' Tecla padrão para o salto
                KEY_CATEGORY_ABILITIES
        ));
    }
}
