/*
 * Mod entry point: onInitialize fills the mod's registries once, registers nine enchantment-effect
 * codecs, and attaches listeners for a creative tab, disconnects, kills, item use and the end of
 * each server tick. The kill and item-use handlers look up enchantments in the world's registry
 * and act on the player's main-hand stack. Item use pays with PORTABLE_REACTOR_ENERGY stored on
 * that stack. Each tick first advances the manager classes, then runs fusion, compacting, rhythm
 * and Mandela status for every online player. getEnchantmentLevel is the shared level lookup,
 * through which an active Mandela effect can replace the real level.
 */
package net.galriro.sheldow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.galriro.sheldow.block.ModBlocks;
import net.galriro.sheldow.block.entity.ModBlockEntities;
import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.effect.ModStatusEffects;
import net.galriro.sheldow.enchantment.CollapseLogic;
import net.galriro.sheldow.enchantment.DoubleCutLogic;
import net.galriro.sheldow.enchantment.GlowingLogic;
import net.galriro.sheldow.enchantment.LifeLeechLogic;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.enchantment.SmelterEventHandler;
import net.galriro.sheldow.enchantment.StunningImpactLogic;
import net.galriro.sheldow.enchantment.TeslaCoilLogic;
import net.galriro.sheldow.enchantment.VenomousLogic;
import net.galriro.sheldow.enchantment.VortexLogic;
import net.galriro.sheldow.enchantment.WarCryLogic;
import net.galriro.sheldow.entity.ModEntities;
import net.galriro.sheldow.networking.ModNetworking;
import net.galriro.sheldow.networking.payload.WitchEyeDataPayload;
import net.galriro.sheldow.screen.ModScreenHandlers;
import net.galriro.sheldow.util.CollapseManager;
import net.galriro.sheldow.util.DelayedTaskManager;
import net.galriro.sheldow.util.DimensionalRiftManager;
import net.galriro.sheldow.util.EarthquakeWaveManager;
import net.galriro.sheldow.util.GlowingManager;
import net.galriro.sheldow.util.HipervelocidadeManager;
import net.galriro.sheldow.util.KineticChargerManager;
import net.galriro.sheldow.util.MandelaEffectManager;
import net.galriro.sheldow.util.ProtectionSealManager;
import net.galriro.sheldow.util.StunEffectManager;
import net.galriro.sheldow.util.VortexManager;
import net.galriro.sheldow.util.WarCryManager;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GalriRo implements ModInitializer {
    public static final String MOD_ID = "galriro";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Maps each item to compact to the item it turns into; handleCompactadorTick consumes nine of
     * a key and adds one of its value. Map.ofEntries builds an immutable map and throws at class
     * initialization on a duplicate key. Its iteration order is unspecified, so when several
     * entries qualify at once, which one is compacted first is not fixed.
     */
    private static final Map<class_1792, class_1792> RECIPES = Map.ofEntries(
            Map.entry(class_1802.field_33400, class_1802.field_33505),
            Map.entry(class_1802.field_33401, class_1802.field_33506),
            Map.entry(class_1802.field_33402, class_1802.field_33507),
            Map.entry(class_1802.field_8620, class_1802.field_8773),
            Map.entry(class_1802.field_27022, class_1802.field_27071),
            Map.entry(class_1802.field_8695, class_1802.field_8494),
            Map.entry(class_1802.field_8477, class_1802.field_8603),
            Map.entry(class_1802.field_8687, class_1802.field_8733),
            Map.entry(class_1802.field_8759, class_1802.field_8055),
            Map.entry(class_1802.field_8725, class_1802.field_8793),
            Map.entry(class_1802.field_8713, class_1802.field_8797)
    );

    /**
     * Unlike the other managers, these four are ticked through instance fields. The kill handler
     * and the disconnect listener still call WarCryManager, DimensionalRiftManager and
     * GlowingManager through static methods.
     */
    private final WarCryManager warCryManager = new WarCryManager();
    private final ProtectionSealManager protectionSealManager = new ProtectionSealManager();
    private final DimensionalRiftManager dimensionalRiftManager = new DimensionalRiftManager();
    private final GlowingManager glowingManager = new GlowingManager();

    @Override
    public void onInitialize() {
        // Runs once, before any listener below is attached.
        ModBlocks.registerModBlocks();
        ModBlockEntities.registerBlockEntities();
        ModScreenHandlers.registerScreenHandlers();
        ModEntities.registerModEntities();
        ModDataComponents.register();
        ModStatusEffects.registerStatusEffects();
        ModNetworking.registerPacketTypes();
        ModNetworking.registerC2SPacketHandlers();
        AttackEventHandler.register();
        SmelterEventHandler.register();
        KineticChargerManager.registerEvents();

        // Codec ids live in the galriro namespace. Each id may be registered only once
        // and must stay stable for data that refers to it.
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "stunning_impact"), StunningImpactLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "double_cut"), DoubleCutLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "vortex"), VortexLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "collapse"), CollapseLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "war_cry"), WarCryLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "life_leech"), LifeLeechLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "venomous"), VenomousLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "tesla_coil"), TeslaCoilLogic.CODEC);
        class_2378.method_10230(class_7923.field_51834, class_2960.method_60655("galriro", "glowing"), GlowingLogic.CODEC);

        LOGGER.info("Environment Books está sendo inicializado!");

        // Adds the emerald enchanting table block to the creative tab keyed by
        // class_7706.field_40197.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> { content.method_45421(ModBlocks.EMERALD_ENCHANTING_TABLE); });

        // Passes the disconnecting player, taken from the network handler with method_32311, to
        // GlowingManager.
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> GlowingManager.onPlayerDisconnect(handler.method_32311()));

        ServerLivingEntityEvents.AFTER_DEATH.register((killedEntity, damageSource) -> {
            // Only deaths whose damage source reports a player through method_5529 are handled. An
            // empty main-hand stack ends the handler before any registry lookup, so neither
            // enchantment can trigger from an empty hand.
            if (damageSource.method_5529() instanceof class_1657 attacker) {
                class_1799 mainHandStack = attacker.method_6047();
                if (mainHandStack.method_7960()) return;
                // method_40264 yields an empty Optional when a key is not in the registry, so a
                // missing enchantment only skips its own branch.
                class_2378<class_1887> enchantmentRegistry = attacker.method_37908().method_30349().method_30530(class_7924.field_41265);

                Optional<class_6880.class_6883<class_1887>> warCryEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.WAR_CRY_KEY);
                if (warCryEntryOpt.isPresent()) {
                    int level = class_1890.method_8225(warCryEntryOpt.get(), mainHandStack);
                    // War cry needs the attacker's method_6032 value to be at most half of
                    // method_6063. For example, with 20.0 as the maximum, 10.0 triggers and 10.5
                    // does not.
                    if (level > 0 && attacker.method_6032() <= attacker.method_6063() / 2.0F) {
                        WarCryManager.trigger((class_3218) attacker.method_37908(), attacker, level);
                    }
                }

                Optional<class_6880.class_6883<class_1887>> riftEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.DIMENSIONAL_RIFT_KEY);
                if (riftEntryOpt.isPresent()) {
                    int level = class_1890.method_8225(riftEntryOpt.get(), mainHandStack);
                    // Any positive level opens one rift at the killed entity; the level does not
                    // change the call.
                    if (level > 0) { DimensionalRiftManager.createRift(killedEntity); }
                }
            }
        });

        UseItemCallback.EVENT.register(this::onUseItem);

        // Manager ticks run before the per-player pass. Mandela cooldowns and durations are
        // therefore already decremented when handleMandelaEffectTick reads them in the same tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            CollapseManager.tick(server);
            VortexManager.tick(server);
            EarthquakeWaveManager.tick(server);
            DelayedTaskManager.tick(server);
            StunEffectManager.tick(server);
            warCryManager.tick(server);
            protectionSealManager.tick(server);
            dimensionalRiftManager.tick(server);
            glowingManager.tick(server);
            MandelaEffectManager.decrementCooldowns();
            MandelaEffectManager.decrementDurations();
            HipervelocidadeManager.tick(server);
            KineticChargerManager.tick(server);

            // The compactador and rhythm entries are looked up once per tick and shared by all
            // players; if either key is absent, its handler is skipped for everyone.
            class_2378<class_1887> enchantmentRegistry = server.method_30611().method_30530(class_7924.field_41265);
            Optional<class_6880.class_6883<class_1887>> compactadorEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.COMPACTADOR_KEY);
            Optional<class_6880.class_6883<class_1887>> rhythmEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.RHYTHM_OF_THE_EARTH_KEY);

            for (class_3222 player : server.method_3760().method_14571()) {
                handleEnchantmentFusion(player);
                compactadorEntryOpt.ifPresent(entry -> handleCompactadorTick(player, entry));
                rhythmEntryOpt.ifPresent(entry -> handleRhythmOfTheEarthTick(player, entry));
                handleMandelaEffectTick(player);
            }
        });
    }

    /**
     * Only a main-hand item of type class_1743 is considered. The builder starts from the stack's
     * current enchantments, removes the vortex and earthquake entries with method_57548, adds
     * collapse at level 1, and writes the result back to the stack's field_49633 component.
     * Because both source enchantments are gone afterwards, the condition cannot match again on
     * the next tick, so an item fuses once.
     */
    private void handleEnchantmentFusion(class_3222 player) {
        class_1799 stack = player.method_6047();
        if (stack.method_7909() instanceof class_1743) {
            class_2378<class_1887> enchantmentRegistry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
            class_6880.class_6883<class_1887> vortexEntry = enchantmentRegistry.method_40264(ModEnchantments.VORTEX_KEY).get();
            class_6880.class_6883<class_1887> earthquakeEntry = enchantmentRegistry.method_40264(ModEnchantments.EARTHQUAKE_KEY).get();
            class_9304 enchantments = class_1890.method_57532(stack);
            int vortexLevel = enchantments.method_57536(vortexEntry);
            int earthquakeLevel = enchantments.method_57536(earthquakeEntry);
            if (vortexLevel > 0 || earthquakeLevel > 0) { LOGGER.info("[FUSION DEBUG] Picareta detectada. Níveis - Vortex: " + vortexLevel + ", Earthquake: " + earthquakeLevel); }
            // Exact levels only: vortex 5 with earthquake 3 fuses, while vortex 4 or earthquake 4
            // does not. These levels are read straight from the stack, so an active Mandela effect
            // does not count toward fusion.
            if (vortexLevel == 5 && earthquakeLevel == 3) {
                LOGGER.info("[FUSION DEBUG] CONDIÇÕES CUMPRIDAS! Tentando fundir...");
                class_6880.class_6883<class_1887> collapseEntry = enchantmentRegistry.method_40264(ModEnchantments.COLLAPSE_KEY).get();
                class_9304.class_9305 builder = new class_9304.class_9305(enchantments);
                builder.method_57548(entry -> entry.method_55838(vortexEntry));
                builder.method_57548(entry -> entry.method_55838(earthquakeEntry));
                builder.method_57550(collapseEntry, 1);
                stack.method_57379(class_9334.field_49633, builder.method_57549());
                class_3218 world = player.method_51469();
                // A sound and 50 particles, one block above the player, mark a successful fusion.
                world.method_8396(null, player.method_24515(), class_3417.field_14891, class_3419.field_15248, 2.0f, 1.0f);
                world.method_14199(class_2398.field_11220, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 50, 0.5, 0.5, 0.5, 0.5);
            }
        }
    }

    /**
     * Only main-hand use on a world whose field_9236 flag is false gets past the first check.
     * getEnchantmentLevel reads the main-hand stack, which is therefore also the stack being used.
     * Witch eye is checked first and returns early on success, so hyper speed cannot also fire in
     * that use. If witch eye lacks energy, a failure sound plays and hyper speed is still tried.
     */
    private class_1271<class_1799> onUseItem(class_1657 player, class_1937 world, class_1268 hand) {
        if (world.field_9236 || hand != class_1268.field_5808) { return class_1271.method_22430(player.method_5998(hand)); }
        class_1799 stack = player.method_5998(hand);
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        Optional<class_6880.class_6883<class_1887>> witchEyeEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.WITCH_EYE_KEY);
        if (witchEyeEntryOpt.isPresent() && getEnchantmentLevel((class_3222) player, witchEyeEntryOpt.get()) > 0) {
            // Energy defaults to 0 when the stack has no PORTABLE_REACTOR_ENERGY component, which
            // fails both cost checks.
            int currentEnergy = stack.method_57825(ModDataComponents.PORTABLE_REACTOR_ENERGY, 0);
            // Witch eye costs 150. For example, 200 stored leaves 50, while 149 stored only plays
            // the failure sound. After the write, the inventory is marked changed and the item
            // type gets a 100-tick cooldown.
            if (currentEnergy >= 150) {
                stack.method_57379(ModDataComponents.PORTABLE_REACTOR_ENERGY, currentEnergy - 150);
                player.method_31548().method_5431();
                activateWitchEye((class_3222) player);
                world.method_8396(null, player.method_24515(), class_3417.field_14700, class_3419.field_15248, 0.7f, 1.2f);
                player.method_7357().method_7906(stack.method_7909(), 100);
                return class_1271.method_29237(stack, true);
            } else {
                world.method_8396(null, player.method_24515(), class_3417.field_14962, class_3419.field_15248, 0.5f, 0.8f);
            }
        }

        Optional<class_6880.class_6883<class_1887>> hipervelocidadeEntryOpt = enchantmentRegistry.method_40264(ModEnchantments.HYPER_SPEED_KEY);
        if (hipervelocidadeEntryOpt.isPresent()) {
            int level = getEnchantmentLevel((class_3222) player, hipervelocidadeEntryOpt.get());
            if (level > 0 && !HipervelocidadeManager.isActive(player.method_5667())) {
                // Level 1 costs 60, passes duration 15 and haste amplifier 4; any higher level
                // costs 100, passes 30 and 6. For example, at level 2, 80 stored fails and 120
                // stored leaves 20. Nothing is charged while HipervelocidadeManager already
                // reports the player active.
                int energyCost = level == 1 ? 60 : 100;
                int currentEnergy = stack.method_57825(ModDataComponents.PORTABLE_REACTOR_ENERGY, 0);
                if (currentEnergy >= energyCost) {
                    stack.method_57379(ModDataComponents.PORTABLE_REACTOR_ENERGY, currentEnergy - energyCost);
                    player.method_31548().method_5431();
                    int duration = level == 1 ? 15 : 30;
                    int hasteAmplifier = level == 1 ? 4 : 6;
                    HipervelocidadeManager.activate((class_3222) player, duration, hasteAmplifier);
                    world.method_8396(null, player.method_24515(), class_3417.field_14702, class_3419.field_15248, 0.7f, 1.5f);
                    if (world instanceof class_3218 sw) { sw.method_14199(class_2398.field_29644, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 30, 0.5, 0.5, 0.5, 0.1); }
                    // Hyper speed puts a 20-tick cooldown on the item type, shorter than witch
                    // eye's 100.
                    player.method_7357().method_7906(stack.method_7909(), 20);
                    return class_1271.method_29237(stack, true);
                } else {
                    world.method_8396(null, player.method_24515(), class_3417.field_14962, class_3419.field_15248, 0.5f, 0.8f);
                }
            }
        }
        // Reached when neither ability fired, including after a failure sound; the held stack is
        // returned through method_22430 just as in the early exit.
        return class_1271.method_22430(player.method_5998(hand));
    }

    /**
     * Scans the cube extending 25 blocks each way from the player's block position, 51 × 51 × 51 =
     * 132,651 positions. Positions holding class_2246.field_10260 go to one list, and blocks that
     * are a class_2281 go to the other. Both lists go to the player in a single
     * WitchEyeDataPayload. method_10062 stores an immutable copy because the iterable from
     * method_10097 reuses one mutable position.
     */
    private void activateWitchEye(class_3222 player) {
        List<class_2338> spawnerPositions = new ArrayList<>();
        List<class_2338> chestPositions = new ArrayList<>();
        int radius = 25;
        class_2338 playerPos = player.method_24515();
        class_1937 world = player.method_37908();
        for (class_2338 currentPos : class_2338.method_10097(playerPos.method_10069(-radius, -radius, -radius), playerPos.method_10069(radius, radius, radius))) {
            class_2248 block = world.method_8320(currentPos).method_26204();
            if (block == class_2246.field_10260) {
                spawnerPositions.add(currentPos.method_10062());
            } else if (block instanceof class_2281) {
                chestPositions.add(currentPos.method_10062());
            }
        }
        ServerPlayNetworking.send(player, new WitchEyeDataPayload(spawnerPositions, chestPositions));
    }

    /**
     * Requires a positive level and COMPACTADOR_ENABLED on the main-hand tool; when that component
     * is absent it counts as enabled.
     */
    private void handleCompactadorTick(class_3222 player, class_6880<class_1887> compactadorEntry) {
        int level = getEnchantmentLevel(player, compactadorEntry);
        if (level <= 0) return;
        class_1799 tool = player.method_6047();
        if (!tool.method_57825(ModDataComponents.COMPACTADOR_ENABLED, true)) return;
        for (Map.Entry<class_1792, class_1792> recipe : RECIPES.entrySet()) {
            class_1792 itemToCompact = recipe.getKey();
            class_1792 resultingBlock = recipe.getValue();
            // At most one recipe is applied per tick: the first entry with at least nine source
            // items and some room has nine removed, one result inserted and a sound played, and
            // then the method returns. For example, 20 of one item take two ticks to leave 2. With
            // nine present but no room, the loop moves on to the next recipe.
            if (player.method_31548().method_18861(itemToCompact) >= 9) {
                // Room means an empty slot, where method_7376 does not return -1, or a
                // main-inventory stack of the result item still below its maximum count.
                boolean hasSpace = player.method_31548().method_7376() != -1;
                if (!hasSpace) {
                    for (class_1799 invStack : player.method_31548().field_7547) {
                        if (invStack.method_31574(resultingBlock) && invStack.method_7947() < invStack.method_7914()) {
                            hasSpace = true;
                            break;
                        }
                    }
                }
                if (hasSpace) {
                    player.method_31548().method_29280(stack -> stack.method_31574(itemToCompact), 9, player.method_31548());
                    player.method_31548().method_7394(new class_1799(resultingBlock));
                    player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14785, class_3419.field_15248, 0.5f, 1.5f);
                    return;
                }
            }
        }
    }

    private void handleRhythmOfTheEarthTick(class_3222 player, class_6880<class_1887> rhythmEntry) {
        getEnchantmentLevel(player, rhythmEntry);
    }

    /**
     * Shows a status message only while the Mandela duration is positive and the main-hand item's
     * ITEM_UUID equals the effect's item id. A held item without that component yields null and
     * shows nothing.
     */
    private void handleMandelaEffectTick(class_3222 player) {
        int duration = MandelaEffectManager.getDuration(player.method_5667());
        if (duration > 0) {
            UUID activeItemId = MandelaEffectManager.getActiveItemId(player.method_5667());
            class_1799 heldItem = player.method_6047();
            UUID heldItemId = heldItem.method_57824(ModDataComponents.ITEM_UUID);
            if (activeItemId != null && activeItemId.equals(heldItemId)) {
                class_2561 enchantmentName = MandelaEffectManager.getActiveEnchantmentName(player.method_5667());
                if (enchantmentName != null) {
                    // Rounds the remaining duration up to whole seconds at 20 per second: 21 gives
                    // 2, 20 gives 1 and 1 gives 1.
                    int secondsLeft = (duration + 19) / 20;
                    class_2561 statusText = class_2561.method_43469("chat.galriro.mandela_status", enchantmentName, secondsLeft).method_27692(class_124.field_1075);
                    // Passing true sends the text to the action bar rather than to chat.
                    player.method_7353(statusText, true);
                }
            }
        }
    }

    /**
     * Normally returns the entry's level on the player's main-hand stack. The override applies
     * only when the player's active Mandela id equals this entry's registry key id; an entry with
     * no key, where method_40230 is empty, always uses the real level. onUseItem and the
     * compactador handler go through this lookup, while fusion and the kill handler read stack
     * levels directly.
     */
    private int getEnchantmentLevel(class_3222 player, class_6880<class_1887> enchantmentEntry) {
        UUID playerUuid = player.method_5667();
        class_2960 activeMandelaId = MandelaEffectManager.getActiveEnchantment(playerUuid);
        Optional<class_5321<class_1887>> targetEnchantmentKey = enchantmentEntry.method_40230();

        // O efeito Mandela ativo concede o nível máximo do encantamento correspondente
        if (activeMandelaId != null && targetEnchantmentKey.isPresent() && activeMandelaId.equals(targetEnchantmentKey.get().method_29177())) {
            return enchantmentEntry.comp_349().method_8183();
        }
        return class_1890.method_8225(enchantmentEntry, player.method_6047());
    }
}
