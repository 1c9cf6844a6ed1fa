/*
 * Defines the emerald enchanting table block, which builds on the vanilla enchanting table base
 * but swaps in the mod's own menu and block entity. Opening it builds a named menu factory whose
 * handler is EmeraldEnchantmentScreenHandler, bound to this world and position. The block creates
 * an EmeraldEnchantingTableBlockEntity that ticks only on the client to drive the book animation.
 */
package net.galriro.sheldow.block;

import net.galriro.sheldow.block.entity.EmeraldEnchantingTableBlockEntity;
import net.galriro.sheldow.block.entity.ModBlockEntities;
import net.galriro.sheldow.screen.EmeraldEnchantmentScreenHandler;
import net.minecraft.class_1937;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public class EmeraldEnchantingTableBlock extends class_2331 {
    // Título que aparecerá na tela de encantamento
    private static final class_2561 TITLE = class_2561.method_43471("container.enchant");

    public EmeraldEnchantingTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // LÓGICA PRINCIPAL: Garante que a interface usada seja a nossa customizada
    @Override
    @Nullable
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        // The lambda runs each time a player opens the table, and the context built from world and
        // pos gives the handler the table's location for that session.
        return new class_747(
                (syncId, playerInventory, player) -> {
                    // Retorna o nosso ScreenHandler customizado de esmeralda.
                    return new EmeraldEnchantmentScreenHandler(
                            syncId,
                            playerInventory,
                            class_3914.method_17392(world, pos)
                    );
                },
                TITLE
        );
    }

    // Cria a entidade de bloco (o cérebro da mesa)
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new EmeraldEnchantingTableBlockEntity(pos, state);
    }

    // Ticker apenas no cliente, para animar o livro
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the client gets a ticker, so the book fields never advance on the server. The type
        // check guards the cast inside the lambda, and every other case returns null, which means
        // no ticking.
        if (world.field_9236) {
            if (type == ModBlockEntities.EMERALD_ENCHANTING_TABLE) {
                return (tickWorld, pos, tickState, blockEntity) -> EmeraldEnchantingTableBlockEntity.tick(tickWorld, pos, tickState, (EmeraldEnchantingTableBlockEntity)blockEntity);
            }
        }
        return null;
    }
}
