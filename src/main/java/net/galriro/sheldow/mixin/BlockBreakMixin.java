/*
 * Runs the mod's mining enchantments after a block is broken on the server. The afterBreak hook
 * first applies the player's active Mandela enchantment at its maximum level when the tool's
 * ITEM_UUID matches the item recorded for that player, then walks the tool's own galriro
 * enchantments, and applyEnchantmentLogic routes each id to one handler. Per-player state such as
 * the rhythm streak, boss bar and stone counter lives in manager classes keyed by the player's
 * UUID, so it carries over between breaks.
 */
package net.galriro.sheldow.mixin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.galriro.sheldow.component.ModDataComponents;
import net.galriro.sheldow.enchantment.ModEnchantments;
import net.galriro.sheldow.entity.ModEntities;
import net.galriro.sheldow.entity.custom.GolemMineradorEntity;
import net.galriro.sheldow.util.MandelaEffectManager;
import net.galriro.sheldow.util.ModTags;
import net.galriro.sheldow.util.RhythmTrackerManager;
import net.galriro.sheldow.util.StoneAssistantManager;
import net.minecraft.class_1259;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public abstract class BlockBreakMixin {

    @Inject(method = "afterBreak", at = @At("TAIL"))
    private void onAfterBreak_HandleAllEnchantments(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool, CallbackInfo ci) {
        // Stops on the client side and for an empty tool, so the effects below change the world
        // only on the server.
        if (world.method_8608() || tool.method_7960()) return;

        // Ids already run in this break; when the Mandela enchantment is also on the tool, only
        // the max-level run happens, because the loop below skips its id.
        Set<class_2960> effectsApplied = new HashSet<>();
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        class_2960 activeMandelaEnchantId = MandelaEffectManager.getActiveEnchantment(player.method_5667());
        UUID activeItemId = MandelaEffectManager.getActiveItemId(player.method_5667());
        // A tool without the ITEM_UUID component gives null here, which never equals a recorded
        // id, so the Mandela branch is skipped.
        UUID currentToolId = tool.method_57824(ModDataComponents.ITEM_UUID);

        // --- Lógica do Efeito Mandela ---
        if (activeMandelaEnchantId != null && activeItemId != null && activeItemId.equals(currentToolId)) {
            var optionalEntry = enchantmentRegistry.method_40264(class_5321.method_29179(class_7924.field_41265, activeMandelaEnchantId));
            // If the recorded id is missing from the registry nothing runs and the id is not
            // marked, so a copy on the tool can still run below.
            if (optionalEntry.isPresent()) {
                applyEnchantmentLogic(activeMandelaEnchantId, world, player, pos, state, tool, optionalEntry.get(), true);
                effectsApplied.add(activeMandelaEnchantId);
            }
        }

        // --- Lógica dos Encantamentos Normais ---
        tool.method_58657().method_57534().forEach(entry -> {
            entry.method_40230().ifPresent(enchantmentRegistryKey -> {
                class_2960 id = enchantmentRegistryKey.method_29177();
                // Only enchantments in the galriro namespace are dispatched here. Other
                // namespaces are ignored.
                if (!effectsApplied.contains(id) && id.method_12836().equals("galriro")) {
                    applyEnchantmentLogic(id, world, player, pos, state, tool, entry, false);
                }
            });
        });
    }

    /**
     * Compares the id against five enchantment keys and calls the matching handler; any other
     * galriro id does nothing. The Mandela flag is passed on so handlers can use the maximum level
     * instead of the tool's level.
     */
    private void applyEnchantmentLogic(class_2960 id, class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_1799 tool, class_6880<class_1887> enchantmentEntry, boolean isMandelaEffect) {

        if (id.equals(ModEnchantments.PORTABLE_REACTOR_KEY.method_29177())) {
            applyPortableReactor(world, player, state, tool, enchantmentEntry, isMandelaEffect);
        } else if (id.equals(ModEnchantments.RHYTHM_OF_THE_EARTH_KEY.method_29177())) {
            applyRhythmOfTheEarth(world, (class_3222) player, tool, enchantmentEntry, isMandelaEffect);
        } else if (id.equals(ModEnchantments.MINERAL_MAGNET_KEY.method_29177())) {
            applyMineralMagnet(world, player, pos, state, tool, enchantmentEntry, isMandelaEffect);
        } else if (id.equals(ModEnchantments.STONE_ASSISTANT_KEY.method_29177())) {
            // Stone Assistant takes neither the level nor the Mandela flag, so it counts the break
            // whenever it is dispatched.
            applyStoneAssistant(world, player, pos, tool);
        } else if (id.equals(ModEnchantments.ALCHEMY_KEY.method_29177())) {
            applyAlchemy(world, pos, state, tool, enchantmentEntry, isMandelaEffect);
        }
    }

    // --- LÓGICA INDIVIDUAL ---

    private void applyPortableReactor(class_1937 world, class_1657 player, class_2680 brokenState, class_1799 tool, class_6880<class_1887> enchantmentEntry, boolean isMandelaEffect) {
        // The energy is read and set on the held main-hand stack in place, so the wear and the
        // changes of earlier effects of this break stay on it.
        class_1799 modifiedTool = player.method_6047();

        // Under the Mandela effect the enchantment counts at its maximum level.
        int level = isMandelaEffect
                ? enchantmentEntry.comp_349().method_8183()
                : modifiedTool.method_58657().method_57536(enchantmentEntry);
        if (level <= 0) return;

        // Levels above 4 map to a capacity of 0, which the check below treats as full, so they
        // never gain energy.
        int maxCapacity = switch (level) {
            case 1 -> 100;
            case 2 -> 150;
            case 3 -> 200;
            case 4 -> 300;
            default -> 0;
        };

        int currentEnergy = modifiedTool.method_57825(ModDataComponents.PORTABLE_REACTOR_ENERGY, 0);
        if (currentEnergy >= maxCapacity) return;

        // Gain is 1, or 2 on SPECIAL_ORES, times 1.2 at level 4; the int cast truncates, so 1.2
        // becomes 1 and 2.4 becomes 2.
        float energyGain = 1.0f;
        if (brokenState.method_26164(ModTags.SPECIAL_ORES)) {
            energyGain += 1.0f;
        }

        if (level == 4) {
            energyGain *= 1.2f;
        }

        // Capped at the level's capacity: at level 3 with 199 stored and a gain of 2 the result is
        // 200.
        int newEnergy = Math.min(currentEnergy + (int) energyGain, maxCapacity);

        // The stack is only written and the sound only played when the value actually rose.
        if (newEnergy > currentEnergy) {
            modifiedTool.method_57379(ModDataComponents.PORTABLE_REACTOR_ENERGY, newEnergy);

            world.method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 0.1f, 1.5f + world.field_9229.method_43057() * 0.2f);
        }
    }

    private void applyRhythmOfTheEarth(class_1937 world, class_3222 player, class_1799 tool, class_6880<class_1887> enchantmentEntry, boolean isMandelaEffect) {
        // No efeito Mandela usa o nível máximo do encantamento;
        // caso contrário, o nível presente na ferramenta.
        int level = isMandelaEffect
                ? enchantmentEntry.comp_349().method_8183()
                : tool.method_58657().method_57536(enchantmentEntry);

        if (level <= 0) return;

        UUID playerUuid = player.method_5667();
        // Each break extends the player's streak by one and stamps the world time of this break.
        int currentBlocks = RhythmTrackerManager.getConsecutiveBlocks(playerUuid) + 1;
        RhythmTrackerManager.setConsecutiveBlocks(playerUuid, currentBlocks);
        RhythmTrackerManager.setLastMineTime(playerUuid, world.method_8510());

        // The cap grows 0.1 per level from 0.3, and the bonus is 1% per block in the streak: at
        // level 1, 25 blocks give 0.25 and 40 blocks stop at 0.3.
        float maxBonus = 0.3f + (level - 1) * 0.1f;
        float newBonus = Math.min(currentBlocks * 0.01f, maxBonus);

        // Compared before the new value is stored, so the sound plays only while the bonus climbs;
        // its pitch is 1 plus twice the bonus, 1.5 at 0.25.
        if (newBonus > RhythmTrackerManager.getMiningBonus(playerUuid)) {
            world.method_8396(null, player.method_24515(), class_3417.field_15204.comp_349(), class_3419.field_15248, 0.5f, 1.0f + newBonus * 2);
        }
        RhythmTrackerManager.setMiningBonus(playerUuid, newBonus);

        class_3213 bossBar = RhythmTrackerManager.getBossBar(playerUuid);
        // The boss bar is created and shown to this player once, then reused from the manager on
        // later breaks.
        if (bossBar == null) {
            bossBar = new class_3213(class_2561.method_30163("Ritmo da Terra"), class_1259.class_1260.field_5780, class_1259.class_1261.field_5795);
            bossBar.method_14088(player);
            RhythmTrackerManager.setBossBar(playerUuid, bossBar);
        }

        // Streak length equals the percentage before the cap, so it is shown directly; at level 2
        // the cap is 40, and the bar's fill newBonus / maxBonus runs from 0 to 1.
        int maxPercentage = (int) (maxBonus * 100);
        int displayPercentage = Math.min(currentBlocks, maxPercentage);
        bossBar.method_5408(newBonus / maxBonus);
        bossBar.method_5413(class_2561.method_43470("Ritmo da Terra: +" + displayPercentage + "%"));
    }

    private void applyMineralMagnet(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_1799 tool, class_6880<class_1887> enchantmentEntry, boolean isMandelaEffect) {
        if (!(world instanceof class_3218 serverWorld)) return;
        // Only breaking a block in one of three block tags triggers the pull; the same tags later
        // decide which blocks can receive a moved ore.
        if (!state.method_26164(class_3481.field_25806) && !state.method_26164(class_3481.field_28993) && !state.method_26164(class_3481.field_25807)) return;

        int level = isMandelaEffect
                ? enchantmentEntry.comp_349().method_8183()
                : tool.method_58657().method_57536(enchantmentEntry);

        if (level <= 0) return;

        double radius = 0;
        int limit = 0;
        class_6862<class_2248> blocksToAttract;

        // Each level sets a search radius, a cap on ores moved and a galriro block tag; levels
        // above 3 use the level-3 values.
        if (level == 1) {
            radius = 5.0; limit = 4;
            blocksToAttract = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "mineral_magnet_level_1"));
        } else if (level == 2) {
            radius = 8.0; limit = 6;
            blocksToAttract = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "mineral_magnet_level_2"));
        } else if (level >= 3) {
            radius = 12.0; limit = 8;
            blocksToAttract = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("galriro", "mineral_magnet_level_3"));
        } else {
            blocksToAttract = null;
        }

        if (radius > 0 && blocksToAttract != null) {
            List<class_2338> foundOres = new ArrayList<>();
            // Scans a cube of side 2r+1 around the broken block, 25 blocks wide at radius 12;
            // positions whose method_10262 to the broken block is below 9 are left out, and each
            // hit is copied with method_10062 before being stored.
            class_2338.method_10097(pos.method_10069((int) -radius, (int) -radius, (int) -radius), pos.method_10069((int) radius, (int) radius, (int) radius)).forEach(foundPos -> {
                if (serverWorld.method_8320(foundPos).method_26164(blocksToAttract) && foundPos.method_10262(pos) >= 9) {
                    foundOres.add(foundPos.method_10062());
                }
            });

            // Shuffling before taking the first limit entries picks a random subset, e.g. 4 of 10
            // found ores at level 1.
            Collections.shuffle(foundOres);
            List<class_2338> oresToPull = foundOres.subList(0, Math.min(foundOres.size(), limit));
            List<class_2338> alreadyTargeted = new ArrayList<>();

            int blocksPulled = 0;
            for (class_2338 orePos : oresToPull) {
                // The first ore goes to the broken block's own spot if it is air; later ores go to
                // neighbouring stone, and an ore with no free target stays put and is not counted.
                class_2338 targetPos = findReplaceableBlockNear(pos, serverWorld, oresToPull, alreadyTargeted);
                if (targetPos != null) {
                    class_2680 oreState = serverWorld.method_8320(orePos);
                    class_2960 oreId = class_7923.field_41175.method_10221(oreState.method_26204());

                    String oreIdPath = oreId.method_12832();

                    // Lógica para base da pedra
                    class_2248 replacementBlock;
                    // The old ore spot is refilled by the ore's id: a path containing deepslate
                    // gives field_28888, otherwise the broken block's tag picks between two
                    // blocks.
                    if (oreIdPath.contains("deepslate")) {
                        replacementBlock = class_2246.field_28888;
                    } else {
                        replacementBlock = state.method_26164(class_3481.field_25807) ? class_2246.field_10515 : class_2246.field_10340;
                    }

                    // Troca os blocos
                    serverWorld.method_8652(orePos, replacementBlock.method_9564(), 3);
                    // The target gets the state read before the old spot was overwritten, so the
                    // ore moves with its exact state.
                    serverWorld.method_8652(targetPos, oreState, 3);

                    // Recording the target keeps a later ore from being sent to the same spot.
                    alreadyTargeted.add(targetPos);
                    blocksPulled++;
                }
            }

            // The held tool loses 1 durability per ore moved, but not in creative mode.
            if (blocksPulled > 0 && !player.method_7337()) {
                player.method_6047().method_7970(blocksPulled, player, class_1657.method_56079(player.method_6058()));
                world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14879, class_3419.field_15248, 1.0f, 1.0f);
            }
        }
    }

    // Método auxiliar para encontrar um bloco livre ou de pedra perto do bloco quebrado
    private @Nullable class_2338 findReplaceableBlockNear(class_2338 center, class_3218 world, List<class_2338> oresBeingMoved, List<class_2338> alreadyTargeted) {
        // The centre is used only when it is air and not yet taken; a solid centre is never
        // replaced.
        if (world.method_8320(center).method_26215() && !alreadyTargeted.contains(center)) return center;

        // Otherwise the first of the 26 neighbours, in iteration order, that is non-air, in one of
        // the three tags, not an ore being moved and not yet taken is returned; null means none
        // fits.
        for (class_2338 target : class_2338.method_10097(center.method_10069(-1, -1, -1), center.method_10069(1, 1, 1))) {
            if (target.equals(center)) continue;
            class_2680 targetState = world.method_8320(target);
            boolean isReplaceableStone = targetState.method_26164(class_3481.field_25806) || targetState.method_26164(class_3481.field_25807) || targetState.method_26164(class_3481.field_28993);

            if (!targetState.method_26215() && isReplaceableStone && !oresBeingMoved.contains(target) && !alreadyTargeted.contains(target)) {
                return target.method_10062();
            }
        }
        return null;
    }

    private void applyStoneAssistant(class_1937 world, class_1657 player, class_2338 pos, class_1799 tool) {
        // The per-player count is reset as soon as it reaches the threshold, before a spawn spot
        // is searched, so a failed search still uses up the count.
        int currentCount = StoneAssistantManager.incrementBlockCount(player.method_5667());
        if (currentCount >= StoneAssistantManager.BLOCKS_NEEDED_TO_SPAWN) {
            StoneAssistantManager.resetBlockCount(player.method_5667());
            class_2338 spawnPos = findSafeSpawnPos(world, pos);
            if (spawnPos != null) {
                // Costs a tenth of the tool's method_7936 value, rounded down, e.g. 250 gives 25,
                // taken from the main-hand stack.
                int damage = tool.method_7936() / 10;
                player.method_6047().method_7970(damage, player, class_1304.field_6173);

                GolemMineradorEntity golem = new GolemMineradorEntity(ModEntities.GOLEM_MINERADOR, world);
                golem.setOwner(player);
                // The golem stands centred on the chosen block and is anchored to the broken
                // block.
                golem.method_23327(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
                golem.setAnchorPoint(pos);
                golem.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8377));

                world.method_8649(golem);
                world.method_8396(null, player.method_24515(), class_3417.field_21077, class_3419.field_15248, 1.0f, 1.0f);
                player.method_7353(class_2561.method_43470("Seu Assistente de Pedra foi invocado!"), false);
            }
        }
    }

    private void applyAlchemy(class_1937 world, class_2338 pos, class_2680 state, class_1799 tool, class_6880<class_1887> enchantmentEntry, boolean isMandelaEffect) {
        // No efeito Mandela usa o nível máximo do encantamento
        int alchemyLevel = isMandelaEffect
                ? enchantmentEntry.comp_349().method_8183()
                : tool.method_58657().method_57536(enchantmentEntry);

        if (alchemyLevel <= 0) return;

        // Only the exact block field_10340 can trigger, with a chance of level times 10%: 30% at
        // level 3.
        if (state.method_27852(class_2246.field_10340) && world.method_8409().method_43057() < alchemyLevel * 0.1f) {
            // Pega o TAG comum '#c:ores'
            class_6862<class_1792> allOresTag = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", "ores"));

            // If the c:ores item tag is absent from the registry, nothing drops.
            Optional<class_6885.class_6888<class_1792>> allOresListOpt = class_7923.field_41178.method_40266(allOresTag);

            if (allOresListOpt.isPresent()) {
                // Converte a lista de ENTRADAS para uma lista de itens que podemos modificar
                List<class_6880<class_1792>> possibleOres = new ArrayList<>(allOresListOpt.get().method_40239().toList());

                // Se não estiver na dimensão Nether, remova os minérios do Nether
                if (!world.method_27983().equals(class_1937.field_25180)) {
                    // Outside the field_25180 dimension these four items are removed from the
                    // pool.
                    Set<class_1792> netherOres = Set.of(
                            class_1802.field_8702,
                            class_1802.field_23140,
                            class_1802.field_22019,
                            class_1802.field_23847
                    );
                    possibleOres.removeIf(oreEntry -> netherOres.contains(oreEntry.comp_349()));
                }

                if (!possibleOres.isEmpty()) {
                    // Each remaining tag entry is equally likely, and one stack of it is dropped
                    // at the broken position.
                    class_1792 selectedOreItem = possibleOres.get(world.method_8409().method_43048(possibleOres.size())).comp_349();
                    class_2248.method_9577(world, pos, new class_1799(selectedOreItem));
                }
            }
        }
    }

    private @Nullable class_2338 findSafeSpawnPos(class_1937 world, class_2338 center) {
        // Tries the broken position first, then the 3x3 layer at the same height, returning the
        // first spot that passes.
        if (isSafeForGolem(world, center)) return center;
        for(class_2338 candidate : class_2338.method_10097(center.method_10069(-1, 0, -1), center.method_10069(1, 0, 1))) {
            if(isSafeForGolem(world, candidate)) return candidate.method_10062();
        }
        return null;
    }
    private boolean isSafeForGolem(class_1937 world, class_2338 pos) {
        // A spot suits the golem when the block below is not air and the block and the one above
        // it are air, giving two blocks of headroom on solid ground.
        return !world.method_8320(pos.method_10074()).method_26215() &&
                world.method_8320(pos).method_26215() &&
                world.method_8320(pos.method_10084()).method_26215();
    }
}
