/*
 * Registers the emerald enchanting table's screen handler type in class_7923.field_41187 under
 * galriro:emerald_enchanting_table when the class is initialized.
 */
package net.galriro.sheldow.screen;

import net.galriro.sheldow.GalriRo;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_3917<EmeraldEnchantmentScreenHandler> EMERALD_ENCHANTING_TABLE_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("galriro", "emerald_enchanting_table"),
                    new class_3917<>(EmeraldEnchantmentScreenHandler::new, class_7701.field_40182));

    /**
     * Only logs a message. Calling it forces the class to load, which runs the static registration
     * above.
     */
    public static void registerScreenHandlers() {
        GalriRo.LOGGER.info("Registrando Screen Handlers para galriro");
    }
}
