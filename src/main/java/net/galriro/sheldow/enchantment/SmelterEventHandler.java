package net.galriro.sheldow.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.galriro.sheldow.GalriRo;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3468;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

public class SmelterEventHandler {

    /**
     * Returning true lets the normal break go on and false cancels it, so every early exit returns
     * true and only a smelted break returns false.
     */
    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // Só executa no servidor
            if (world.field_9236) return true;

            class_1799 tool = player.method_6047();
            if (tool.method_7960()) return true;

            // Verifica se a ferramenta tem Smelter
            Optional<class_6880.class_6883<class_1887>> smelterEntry = world.method_30349()
                    .method_30530(class_7924.field_41265)
                    .method_40264(ModEnchantments.SMELTER_KEY);

            // A missing Smelter entry logs an error on every break but never stops mining.
            if (smelterEntry.isEmpty()) {
                GalriRo.LOGGER.error("Encantamento Smelter não encontrado!");
                return true;
            }

            // Level 0 means the tool lacks Smelter, so the block breaks normally.
            int smelterLevel = class_1890.method_8225(smelterEntry.get(), tool);
            if (smelterLevel == 0) return true;

            // Se chegou aqui, a ferramenta TEM Smelter
            if (world instanceof class_3218 serverWorld) {
                // Obtém a lista de drops que o bloco forneceria
                List<class_1799> originalDrops = class_2248.method_9609(state, serverWorld, pos, blockEntity, player, tool);

                // Drops were read before the block is removed, while the state and block entity
                // still describe it.
                List<class_1799> smeltedDrops = new ArrayList<>();
                for (class_1799 drop : originalDrops) {
                    class_1799 smelted = trySmelt(drop, serverWorld);
                    smeltedDrops.add(smelted);
                }

                // Spawna os itens já fundidos
                for (class_1799 stack : smeltedDrops) {
                    class_2248.method_9577(world, pos, stack);
                }

                // Remove o bloco sem disparar novamente o BEFORE
                state.method_26180(serverWorld, pos, tool, true);
                // With the normal break cancelled, this handler must drop the items, remove the
                // block, wear the tool and credit the stat below itself.
                world.method_22352(pos, false);
                tool.method_7952(world, state, pos, player);

                // Atualiza estatísticas
                player.method_7259(class_3468.field_15427.method_14956(state.method_26204()));
                return false; // Cancela a quebra normal
            }

            return true;
        });
    }

    /**
     * Returns the input stack when it is empty or has no smelting recipe. Otherwise returns the
     * recipe result with the input's count, so 3 drops become 3 results whatever count the recipe
     * gives.
     */
    private static class_1799 trySmelt(class_1799 stack, class_3218 world) {
        if (stack.method_7960()) return stack;

        Optional<class_8786<class_3861>> recipeEntry = world.method_8433()
                .method_8132(class_3956.field_17546, new class_9696(stack), world);
        if (recipeEntry.isPresent()) {
            class_3861 recipe = recipeEntry.get().comp_1933();
            class_1799 result = recipe.method_8110(world.method_30349());
            if (!result.method_7960()) {
                // Preserva a quantidade original
                class_1799 newStack = result.method_7972();
                newStack.method_7939(stack.method_7947());
                return newStack;
            }
        }
        return stack; // sem receita, mantém o item original
    }
}
