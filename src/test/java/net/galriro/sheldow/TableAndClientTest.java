/*
 * Tests the emerald enchanting table and the client side. open places the table and uses it,
 * returning the screen handler; offer sets the input slot and copies the three offer powers; drawn
 * picks vertices from a rendered frame by entity texture. Client state comes from game.connect,
 * game.clientTick and game.renderFrame, so tests that check a screen, the book or a render call
 * those first. Bookshelves go at the class_2331.field_36535 offsets around the table.
 */
package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.galriro.sheldow.block.ModBlocks;
import net.galriro.sheldow.block.entity.EmeraldEnchantingTableBlockEntity;
import net.galriro.sheldow.entity.ModEntities;
import net.galriro.sheldow.entity.client.ModModelLayers;
import net.galriro.sheldow.entity.custom.GolemMineradorEntity;
import net.galriro.sheldow.screen.EmeraldEnchantmentScreenHandler;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Client and table jobs: the emerald table and its book, the golem's rendering, the ability keys. */
class TableAndClientTest extends Fixture {
    /**
     * The same block as the player spawn point in Fixture.
     */
    final class_2338 table = new class_2338(0, 64, 0);

    EmeraldEnchantmentScreenHandler open(class_3222 player) {
        game.place(table, ModBlocks.EMERALD_ENCHANTING_TABLE);
        return (EmeraldEnchantmentScreenHandler) game.useBlock(player, table);
    }

    /** Puts the stack in the input slot and returns the three offer powers. */
    static int[] offer(EmeraldEnchantmentScreenHandler handler, class_1799 stack) {
        handler.method_7611(0).method_7673(stack);
        // Cloned because the handler refills this array whenever slot 0 changes.
        return handler.field_7808.clone();
    }

    /** The drawn vertices whose layer has the texture galriro:textures/entity/{name}.png. */
    static List<class_4597.Vertex> drawn(class_4597.class_4598 consumers, String name) {
        class_2960 texture = class_2960.method_60655("galriro", "textures/entity/" + name + ".png");
        List<class_4597.Vertex> out = new ArrayList<>();
        // Vertices are appended in the iteration order of consumers.buffers; the golem test
        // compares them by index.
        consumers.buffers.forEach((layer, buffer) -> { if (texture.equals(layer.texture())) out.addAll(buffer.vertices); });
        return out;
    }

    @Test
    void emeraldTableOpensItsScreenOffersOnlyModEnchantmentsAndCountsFifteenShelves() {
        class_3222 player = player("Enchanter");
        // The player's generator at 0 fixes the offers shown; connect lets the client open its
        // screen, a class_486.
        player.field_5974 = fixed(0);
        game.connect(player);
        EmeraldEnchantmentScreenHandler handler = open(player);
        assertInstanceOf(class_486.class, class_310.method_1551().currentScreen);

        // With this seed an unfiltered pick would offer minecraft:efficiency in the third slot.
        class_1799 pickaxe = new class_1799(class_1802.field_8377);
        offer(handler, pickaxe);
        class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
        for (int j = 0; j < 3; j++) {
            // field_7812 holds raw registry ids, looked up with method_10200; every offer must
            // come from the galriro namespace.
            assertEquals("galriro", registry.method_10221(registry.method_10200(handler.field_7812[j])).method_12836());
        }
        // The third slot's enchantment with its level from field_7810, kept to compare with what
        // the pickaxe ends with.
        Map<class_6880<class_1887>, Integer> shown = Map.of(registry.method_47983(registry.method_10200(handler.field_7812[2])), handler.field_7810[2]);
        player.field_7520 = 30;
        // Two of field_8759 are too few for the third offer and the pickaxe stays unenchanted;
        // with three it works, all three are used, and the level falls from 30 to 27.
        handler.method_7611(1).method_7673(new class_1799(class_1802.field_8759, 2));
        assertFalse(handler.method_7604(player, 2));
        assertFalse(pickaxe.method_7942());
        handler.method_7611(1).method_7677().method_7933(1);
        assertTrue(handler.method_7604(player, 2));
        assertEquals(shown, pickaxe.method_58657().asMap());
        assertTrue(handler.method_7611(1).method_7677().method_7960());
        assertEquals(27, player.field_7520);

        // With a shelf at every offset the third offer's power is 30.
        for (class_2338 offset : class_2331.field_36535) game.place(table.method_10081(offset), class_2246.field_10504);
        assertEquals(30, offer(handler, new class_1799(class_1802.field_8377))[2]);
    }

    @Test
    void emeraldTableCountsOnlyUnblockedShelvesRefusesBadItemsAndNeedsThePlayerNearby() {
        class_3222 player = player("FarEnchanter");
        EmeraldEnchantmentScreenHandler handler = open(player);
        for (class_2338 offset : class_2331.field_36535) {
            game.place(table.method_10081(offset), class_2246.field_10504);
            // Integer division halves each offset toward zero, putting stone between table and
            // shelf: (-2, 1, 1) gives (-1, 1, 0).
            game.place(table.method_10069(offset.method_10263() / 2, offset.method_10264(), offset.method_10260() / 2), class_2246.field_10340);
        }
        assertTrue(offer(handler, new class_1799(class_1802.field_8377))[2] < 30);
        // An empty stack and field_8477 both give all-zero powers, and every raw id becomes -1.
        assertArrayEquals(new int[3], offer(handler, class_1799.field_8037));
        assertArrayEquals(new int[3], offer(handler, new class_1799(class_1802.field_8477)));
        assertArrayEquals(new int[]{-1, -1, -1}, handler.field_7812);

        // method_7597 holds next to the table, fails with the player at x = 20, and fails again
        // once the table is replaced by field_10124 with the player back beside it.
        assertTrue(handler.method_7597(player));
        player.method_23327(20, 64, 0);
        assertFalse(handler.method_7597(player));
        player.method_23327(0.5, 64, 0.5);
        world.method_8652(table, class_2246.field_10124.method_9564(), 3);
        assertFalse(handler.method_7597(player));
    }

    @Test
    void bookTurnsAndOpensTowardANearbyPlayerClosesWithNoneAndRendersWithTheEmeraldTexture() {
        class_3222 player = player("Reader");
        player.method_23327(0.5, 64, 2.5);
        game.connect(player);
        game.place(table, ModBlocks.EMERALD_ENCHANTING_TABLE);
        EmeraldEnchantingTableBlockEntity book = (EmeraldEnchantingTableBlockEntity) world.method_8321(table);
        for (int i = 0; i < 10; i++) game.clientTick();
        // Two blocks along +z from the table, ten client ticks open the book fully and turn it to
        // π/2 within 0.02.
        assertEquals(1.0f, book.bookOpenAmount, 1e-5);
        assertEquals(Math.PI / 2, book.bookRotation, 0.02);
        // A frame at partial tick 0 draws vertices with the emerald_book texture.
        assertFalse(drawn(game.renderFrame(0f), "emerald_book").isEmpty());

        player.method_23327(0.5, 64, 10.5);
        for (int i = 0; i < 10; i++) game.clientTick();
        // Ten blocks away, ten client ticks close the book to 0.
        assertEquals(0.0f, book.bookOpenAmount, 1e-5);
    }

    @Test
    void golemRendersItsModelSwingsItsArmsWhenMovingAndDrawsTheHeldItem() {
        GolemMineradorEntity golem = game.spawn(ModEntities.GOLEM_MINERADOR, 5, 64, 5);
        class_1799 pickaxe = new class_1799(class_1802.field_8377);
        golem.method_6122(class_1268.field_5808, pickaxe);
        class_630 root = class_5602.bake(ModModelLayers.GOLEM_MINERADOR).method_32086("bone");
        // The index checks below rely on this child order.
        assertEquals(List.of("cabeca", "corpo", "braco_direito", "braco_esquerdo"), List.copyOf(root.getChildren().keySet()));

        List<class_4597.Vertex> still = drawn(game.renderFrame(0f), "golem_minerador");
        assertEquals(32, still.size());
        golem.method_18799(new class_243(0.2, 0, 0));
        game.tick(2);
        List<class_4597.Vertex> moving = drawn(game.renderFrame(0f), "golem_minerador");
        // With a 0.2 x velocity and two ticks, exactly indices 16 to 31 of the 32 golem vertices
        // change position.
        for (int i = 0; i < 32; i++) assertEquals(i >= 16, !moving.get(i).pos().equals(still.get(i).pos()), "vertex " + i);
        // Pitched, the head nods about its neck: its centre moves less than a fifth of a block.
        golem.setRotation(0, 40);
        List<class_4597.Vertex> nodding = drawn(game.renderFrame(0f), "golem_minerador");
        org.joml.Vector3f shift = new org.joml.Vector3f();
        // Sums the shift of the first eight vertices, averaged below by dividing by 8.
        for (int i = 0; i < 8; i++) shift.add(nodding.get(i).pos()).sub(moving.get(i).pos());
        assertTrue(shift.length() / 8 < 0.2f, "head centre moved " + shift.length() / 8);
        // The held pickaxe must reach the item renderer that the entity context records.
        assertTrue(game.entityContext.method_43338().rendered.contains(pickaxe));
    }

    @Test
    void abilityKeysAreRAndVUnderTheAbilitiesCategory() {
        // Only bindings in key.category.galriro.abilities, in registration order.
        List<Integer> codes = KeyBindingHelper.getRegistered().stream()
                .filter(key -> key.getCategory().equals("key.category.galriro.abilities")).map(class_304::getCode).toList();
        assertEquals(List.of(GLFW.GLFW_KEY_R, GLFW.GLFW_KEY_V), codes);
    }
}
