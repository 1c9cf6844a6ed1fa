/*
 * Reuses the inherited enchanting screen but rebuilds its three offers so that only enchantments
 * whose registry key namespace is "galriro" are shown. method_7609 checks the stack in slot 0 and
 * counts the bookshelf blocks around the table through the context. It then fills, per offer, a
 * level cost (field_7808), an enchantment index (field_7812) and a level (field_7810), with -1
 * meaning no enchantment. method_7597 ties use of the screen to
 * ModBlocks.EMERALD_ENCHANTING_TABLE.
 */
package net.galriro.sheldow.screen;

import java.util.List;
import java.util.stream.Collectors;

import net.galriro.sheldow.block.ModBlocks;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3914;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

/**
 * ScreenHandler para la mesa de encantamiento de Esmeraldas.
 */
public class EmeraldEnchantmentScreenHandler extends class_1718 {
    /**
     * Kept here so that both the offer computation and the distance check in method_7597 use the
     * same context.
     */
    private final class_3914 context;

    public EmeraldEnchantmentScreenHandler(int syncId, class_1661 playerInventory) {
        // This two-argument form is the one ModScreenHandlers registers through
        // EmeraldEnchantmentScreenHandler::new.
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public EmeraldEnchantmentScreenHandler(int syncId, class_1661 playerInventory, class_3914 context) {
        super(syncId, playerInventory, context);
        this.context = context;
    }

    /**
     * Sobrescribe el método que actualiza los costos de encantamiento.
     * Solo ofrece encantamientos de este mod.
     */
    @Override
    public void method_7609(class_1263 inventory) {
        class_1799 itemStack = this.method_7611(0).method_7677();
        
        // Verificar si el item del espacio 0 se puede encantar
        if (!itemStack.method_7960() && (!itemStack.method_7942() || itemStack.method_31574(class_1802.field_8598))  && (itemStack.method_7923() || itemStack.method_31574(class_1802.field_8529))) {
            // Offers are computed inside the context callback because that is where the world and
            // table position are available. If the callback does not run, the three arrays keep
            // their earlier values.
            this.context.method_17393((world, pos) -> {
                int bookshelfCount = 0;

                // Contar librerías cercanas
                for (class_2338 blockPos : class_2331.field_36535) {
                    // A shelf counts only if world.method_22347 holds at the block halfway toward
                    // it. Integer division halves the offset, so an offset of (2, 1, -2) checks
                    // (1, 1, -1).
                    if (world.method_22347(pos.method_10069(blockPos.method_10263() / 2, blockPos.method_10264(), blockPos.method_10260() / 2))
                            && world.method_8320(pos.method_10081(blockPos)).method_27852(class_2246.field_10504)) {
                        bookshelfCount++;
                    }
                }

                // Caps the count at 15, so shelves beyond fifteen never raise the costs.
                if (bookshelfCount > 15) {
                    bookshelfCount = 15;
                }

                // ----------			GENERAR OFERTAS	 ----------------------------------------
                class_5819 random = class_5819.method_43049(this.method_17413());
                class_5455 dynamicRegistryManager = world.method_30349();
                class_2378<class_1887> enchantmentRegistry = dynamicRegistryManager.method_30530(class_7924.field_41265);

                for (int j = 0; j < 3; j++) {
                    // Each offer's cost depends on its index j, the capped shelf count and the
                    // stack. The index and level are reset to -1 first, so an offer with no
                    // galriro match shows no enchantment.
                    this.field_7808[j] = class_1890.method_8227(random, j, bookshelfCount, itemStack);
                    this.field_7812[j] = -1;
                    this.field_7810[j] = -1;

                    // A cost of zero or less skips candidate generation, and the -1 markers stay
                    // in place.
                    if (this.field_7808[j] > 0) {
                        List<class_1889> list = class_1890.method_8229(this.field_7808[j], itemStack,
                                enchantmentRegistry.method_40270().map(entry -> entry));

                        if (!list.isEmpty()) {
                            // Filtrar para solo usar encantamientos de nuestro mod
                            List<class_1889> modEnchantments = list.stream().filter(instance ->
                                    instance.field_9093.method_40230().get().method_29177().method_12836().equals("galriro")
                            ).collect(Collectors.toList());

                            if (!modEnchantments.isEmpty()) {
                                // Picks one galriro candidate uniformly. If the filter left none,
                                // the offer keeps its cost while its index and level stay at -1.
                                class_1889 enchantmentLevelEntry = modEnchantments.get(random.method_43048(modEnchantments.size()));
                                this.field_7812[j] = enchantmentRegistry.method_10206(enchantmentLevelEntry.field_9093.comp_349());
                                this.field_7810[j] = enchantmentLevelEntry.field_9094;
                            }
                        }
                    }
                }

                // Runs once, after all three offers are filled, and only when the callback itself
                // runs.
                this.method_7623();
            });
        } else {
            // Si no hay items apropiados, resetear los slots
            for (int k = 0; k < 3; k++) {
                this.field_7808[k] = 0;
                this.field_7812[k] = -1;
                this.field_7810[k] = -1;
            }
        }
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Delegates unchanged, so taking an offer follows the inherited rules, which read the
        // arrays filled above.
        return super.method_7604(player, id);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The screen stays valid only while method_17695 accepts the player against the emerald
        // table block through this context.
        return method_17695(this.context, player, ModBlocks.EMERALD_ENCHANTING_TABLE);
    }
}
