/*
 * Supplies the enchantment registry keys and the bootstrap that turns them into enchantment
 * entries. bootstrap takes a registerable for enchantments and borrows item and enchantment
 * lookups from it. For each entry it builds a definition from an item tag plus weight, level and
 * cost numbers, and may attach behaviour from the matching Logic singleton or an exclusive set
 * tag. It then builds the enchantment with the key's own identifier and registers it under that
 * key. Nothing is kept between calls; the public static keys are the only shared state, so code
 * outside bootstrap can name the same entries.
 */
package net.galriro.sheldow.enchantment;

import net.galriro.sheldow.datagen.ModEnchantmentTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;

/**
 * Holds the registry keys of the mod's enchantment entries and fills in those entries in
 * bootstrap. Every key sits under the "galriro" namespace. The path string is the entry's
 * identifier, so changing a path creates a different entry rather than renaming the existing one.
 */
public class ModEnchantments {

    /**
     * Utility-group keys. bootstrap passes each key's identifier to build, so the path also sets
     * the entry's description text: step_assist gets the translation key
     * enchantment.galriro.step_assist.
     */
    public static final class_5321<class_1887> STEP_ASSIST_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "step_assist"));
    public static final class_5321<class_1887> FERTILIZER_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "fertilizer"));
    public static final class_5321<class_1887> ALCHEMY_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "alchemy"));
    public static final class_5321<class_1887> MINERAL_MAGNET_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "mineral_magnet"));
    public static final class_5321<class_1887> RHYTHM_OF_THE_EARTH_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "rhythm_of_the_earth"));
    public static final class_5321<class_1887> STONE_ASSISTANT_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "stone_assistant"));
    public static final class_5321<class_1887> COMPACTADOR_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "compactador"));
    public static final class_5321<class_1887> MANDELA_EFFECT_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "mandela_effect"));
    public static final class_5321<class_1887> PORTABLE_REACTOR_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "portable_reactor"));
    public static final class_5321<class_1887> WITCH_EYE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "witch_eye"));
    public static final class_5321<class_1887> SMELTER_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "smelter"));
    public static final class_5321<class_1887> HYPER_SPEED_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "hyper_speed"));
    public static final class_5321<class_1887> SACI_PERERE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "saci_perere"));
    public static final class_5321<class_1887> GREAT_HARVEST_PROPHACY_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "great_harvest_prophacy"));

    /**
     * Battle-group keys, used by the second half of bootstrap; keeping key and register call in
     * step matters because an entry only exists once a register call names its key.
     */
    public static final class_5321<class_1887> STUNNING_IMPACT_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "stunning_impact"));
    public static final class_5321<class_1887> CURVED_CUT_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "curved_cut"));
    public static final class_5321<class_1887> DOUBLE_CUT_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "double_cut"));
    public static final class_5321<class_1887> DYNAMIC_CHARGE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "dynamic_charge"));
    public static final class_5321<class_1887> SALTO_CORTANTE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "salto_cortante"));
    public static final class_5321<class_1887> EARTHQUAKE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "earthquake"));
    public static final class_5321<class_1887> VORTEX_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "vortex"));
    public static final class_5321<class_1887> COLLAPSE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "collapse"));
    public static final class_5321<class_1887> WAR_CRY_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "war_cry"));
    public static final class_5321<class_1887> PROTECTION_SEAL_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "protection_seal"));
    public static final class_5321<class_1887> LIFE_LEECH_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "life_leech"));
    public static final class_5321<class_1887> VENOMOUS_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "venomous"));
    public static final class_5321<class_1887> TESLA_COIL_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "tesla_coil"));
    public static final class_5321<class_1887> KINETIC_CHARGER_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "kinetic_charger"));
    public static final class_5321<class_1887> OVERCLOCK_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "overclock"));
    public static final class_5321<class_1887> DIMENSIONAL_RIFT_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "dimensional_rift"));
    public static final class_5321<class_1887> GLOWING_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "glowing"));
    public static final class_5321<class_1887> SONAR_PULSE_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "sonar_pulse"));
    public static final class_5321<class_1887> DOMAIN_KEY = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("galriro", "domain"));

    /**
     * Fills the registerable with one enchantment per register call, and each key appears in at
     * most one call. Every call follows the same chain: definition, then optional effects and
     * exclusive set, then build with the key's own identifier, so the stored entry's identity
     * always matches the key it is registered under.
     */
    public static void bootstrap(class_7891<class_1887> registry) {
        // Turns item tag keys into entry lists; every definition below reads its supported (and,
        // in the two-tag form, primary) items through it, so each definition names a tag rather
        // than a fixed list of items.
        class_7871<class_1792> itemLookup = registry.method_46799(class_7924.field_41197);
        // Used only once, to resolve the exclusive set tag that ModEnchantmentTagProvider declares
        // for stunning impact.
        class_7871<class_1887> enchantmentLookup = registry.method_46799(class_7924.field_41265);

        // --- ENCANTAMENTOS PASSIVOS E ÚTEIS ---

        registry.method_46838(STEP_ASSIST_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48299),
                        3, 3, class_1887.method_58440(15), class_1887.method_58441(9, 5),
                        4, class_9274.field_49220))
                .method_60060(STEP_ASSIST_KEY.method_29177()));

        // Argument order of this single-tag definition: supported item tag, weight (relative
        // chance when enchantments are picked at random), max level, min cost, max cost, anvil
        // cost, then the equipment slot group. Here that is weight 2, up to level 5, anvil cost 3.
        registry.method_46838(FERTILIZER_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42613),
                        2, 5, class_1887.method_58440(10), class_1887.method_58441(7, 3),
                        3, class_9274.field_49217))
                .method_60060(FERTILIZER_KEY.method_29177()));

        // Alchemy, mineral magnet and rhythm of the earth share one item tag and one slot value,
        // so they apply to the same items and differ only in weight, level range and costs.
        registry.method_46838(ALCHEMY_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48306),
                        2, 5, class_1887.method_58440(15), class_1887.method_58441(10, 5),
                        4, class_9274.field_49217))
                .method_60060(ALCHEMY_KEY.method_29177()));

        registry.method_46838(MINERAL_MAGNET_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48306),
                        2, 3, class_1887.method_58440(20), class_1887.method_58441(12, 6),
                        5, class_9274.field_49217))
                .method_60060(MINERAL_MAGNET_KEY.method_29177()));

        // A constant cost is the same at every level, while a leveled cost adds its second
        // argument once per level above the first: the max cost here is 11 at level 1, 22 at level
        // 2 and 33 at level 3, while the min cost stays 10 throughout.
        registry.method_46838(RHYTHM_OF_THE_EARTH_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48306),
                        2, 3, class_1887.method_58440(10), class_1887.method_58441(11, 11),
                        4, class_9274.field_49217))
                .method_60060(RHYTHM_OF_THE_EARTH_KEY.method_29177()));

        // The single-level entries in this tag use constant costs for both bounds, since with max
        // level 1 a per-level step would never be added.
        registry.method_46838(STONE_ASSISTANT_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42614),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(50),
                        10, class_9274.field_49217))
                .method_60060(STONE_ASSISTANT_KEY.method_29177()));

        registry.method_46838(COMPACTADOR_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42614),
                        1, 1, class_1887.method_58440(25), class_1887.method_58440(50),
                        8, class_9274.field_49217))
                .method_60060(COMPACTADOR_KEY.method_29177()));

        // Mandela effect and portable reactor share an item tag and use a different slot value
        // from the utility entries around them.
        registry.method_46838(MANDELA_EFFECT_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48310),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(50),
                        8, class_9274.field_49216))
                .method_60060(MANDELA_EFFECT_KEY.method_29177()));

        // Weight 10 makes this the most likely pick of all entries here, since no other weight in
        // this method exceeds 5; its max cost runs 10, 15, 20 and 25 over levels 1 to 4 against a
        // min cost of 1.
        registry.method_46838(PORTABLE_REACTOR_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48310),
                        10, 4, class_1887.method_58440(1), class_1887.method_58441(10, 5),
                        4, class_9274.field_49216))
                .method_60060(PORTABLE_REACTOR_KEY.method_29177()));

        // Weight 5 with a single level: common to roll, but there is never a higher level to
        // reach.
        registry.method_46838(WITCH_EYE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42614),
                        5, 1, class_1887.method_58440(25), class_1887.method_58440(50),
                        8, class_9274.field_49217))
                .method_60060(WITCH_EYE_KEY.method_29177()));

        registry.method_46838(SMELTER_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42614),
                        2, 1, class_1887.method_58440(30), class_1887.method_58440(50),
                        8, class_9274.field_49217))
                .method_60060(SMELTER_KEY.method_29177()));

        // Hyper speed and saci perere carry identical numbers (weight 3, max level 2, min 25, max
        // cost 10 at level 1 and 35 at level 2) and differ only in item tag.
        registry.method_46838(HYPER_SPEED_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42614),
                        3, 2, class_1887.method_58440(25), class_1887.method_58441(10, 25),
                        10, class_9274.field_49217))
                .method_60060(HYPER_SPEED_KEY.method_29177()));

        registry.method_46838(SACI_PERERE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42613),
                        3, 2, class_1887.method_58440(25), class_1887.method_58441(10, 25),
                        10, class_9274.field_49217))
                .method_60060(SACI_PERERE_KEY.method_29177()));

        // Great harvest uses the same single-level profile as stone assistant: constant costs 30
        // and 50, anvil cost 8.
        registry.method_46838(GREAT_HARVEST_PROPHACY_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42613),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(50),
                        8, class_9274.field_49217))
                .method_60060(GREAT_HARVEST_PROPHACY_KEY.method_29177()));


        // --- ENCANTAMENTOS DE BATALHA ---

        registry.method_46838(STUNNING_IMPACT_KEY, class_1887.method_60030(class_1887.method_58443(
                        itemLookup.method_46735(class_3489.field_42612),
                        itemLookup.method_46735(class_3489.field_42611), 2, 3,
                        class_1887.method_58441(10, 8), class_1887.method_58441(25, 8),
                        4, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, StunningImpactLogic.INSTANCE)
                .method_60061(enchantmentLookup.method_46735(ModEnchantmentTagProvider.STUNNING_IMPACT_EXCLUSIVE_SET))
                .method_60060(STUNNING_IMPACT_KEY.method_29177()));

        // Two-tag form: the first tag is the supported items and the second the primary items the
        // enchanting table offers it on. Double cut swaps the order stunning impact uses, so both
        // cover the same pair of tags with opposite primaries. Min cost runs 12, 21, 30 and max
        // 32, 41, 50, keeping a 20-point window at every level.
        registry.method_46838(DOUBLE_CUT_KEY, class_1887.method_60030(class_1887.method_58443(
                        itemLookup.method_46735(class_3489.field_42611),
                        itemLookup.method_46735(class_3489.field_42612), 2, 3,
                        class_1887.method_58441(12, 9), class_1887.method_58441(32, 9),
                        4, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, DoubleCutLogic.INSTANCE)
                .method_60060(DOUBLE_CUT_KEY.method_29177()));

        // At level 1 min and max cost are both 10; max then rises to 20 and 30 while min stays 10.
        registry.method_46838(DYNAMIC_CHARGE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48305),
                        4, 3, class_1887.method_58440(10), class_1887.method_58441(10, 10),
                        4, class_9274.field_49217))
                .method_60060(DYNAMIC_CHARGE_KEY.method_29177()));

        // Max cost climbs 25, 40, 55 over three levels against a constant min of 25.
        registry.method_46838(SALTO_CORTANTE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42612),
                        2, 3, class_1887.method_58440(25), class_1887.method_58441(25, 15),
                        8, class_9274.field_49217))
                .method_60060(SALTO_CORTANTE_KEY.method_29177()));

        // Weight 1 keeps it rare; max cost rises 30, 50, 70.
        registry.method_46838(EARTHQUAKE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42612),
                        1, 3, class_1887.method_58440(30), class_1887.method_58441(30, 20),
                        8, class_9274.field_49217))
                .method_60060(EARTHQUAKE_KEY.method_29177()));

        // method_60063 attaches VortexLogic.INSTANCE under an effect component type, with one
        // target value given for both the enchanted and the affected party. Every effect-bearing
        // entry in this method uses that identical triple, so all the Logic singletons are
        // triggered by the same hook and differ only in what they do. Max cost reaches 30 + 25 × 4
        // = 130 at level 5.
        registry.method_46838(VORTEX_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48305),
                        1, 5, class_1887.method_58440(30), class_1887.method_58441(30, 25),
                        8, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, VortexLogic.INSTANCE)
                .method_60060(VORTEX_KEY.method_29177()));

        // Highest constant costs in the method: 50 and 100 at its single level.
        registry.method_46838(COLLAPSE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42612),
                        1, 1, class_1887.method_58440(50), class_1887.method_58440(100),
                        8, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, CollapseLogic.INSTANCE)
                .method_60060(COLLAPSE_KEY.method_29177()));

        // Supported and primary tags are given in the same order as double cut; min cost runs 20,
        // 30, 40 and max 50, 60, 70.
        registry.method_46838(WAR_CRY_KEY, class_1887.method_60030(class_1887.method_58443(
                        itemLookup.method_46735(class_3489.field_42611),
                        itemLookup.method_46735(class_3489.field_42612), 1, 3,
                        class_1887.method_58441(20, 10), class_1887.method_58441(50, 10),
                        8, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, WarCryLogic.INSTANCE)
                .method_60060(WAR_CRY_KEY.method_29177()));

        // Protection seal and life leech share a slot value distinct from the weapon entries, so
        // any attribute work they do is tied to other equipment.
        registry.method_46838(PROTECTION_SEAL_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48302),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(50),
                        8, class_9274.field_49222))
                .method_60060(PROTECTION_SEAL_KEY.method_29177()));

        registry.method_46838(LIFE_LEECH_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48304),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(50),
                        8, class_9274.field_49222))
                .method_60060(LIFE_LEECH_KEY.method_29177()));

        // Single level with constant costs 20 and 45; its effect comes from VenomousLogic through
        // the shared effect triple.
        registry.method_46838(VENOMOUS_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42611),
                        2, 1, class_1887.method_58440(20), class_1887.method_58440(45),
                        8, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, VenomousLogic.INSTANCE)
                .method_60060(VENOMOUS_KEY.method_29177()));

        // Two-tag form with a single level, so both costs are constant.
        registry.method_46838(TESLA_COIL_KEY, class_1887.method_60030(class_1887.method_58443(
                        itemLookup.method_46735(class_3489.field_42611),
                        itemLookup.method_46735(class_3489.field_42612), 2, 1,
                        class_1887.method_58440(25), class_1887.method_58440(50),
                        8, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, TeslaCoilLogic.INSTANCE)
                .method_60060(TESLA_COIL_KEY.method_29177()));

        // Min cost runs 20, 30, 40 and max 40, 50, 60; anvil cost 6 sits between the 4 and 8 used
        // elsewhere.
        registry.method_46838(KINETIC_CHARGER_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42611),
                        2, 3, class_1887.method_58441(20, 10), class_1887.method_58441(40, 10),
                        6, class_9274.field_49217))
                .method_60060(KINETIC_CHARGER_KEY.method_29177()));

        // Overclock and dimensional rift have identical definitions, so only their keys tell them
        // apart.
        registry.method_46838(OVERCLOCK_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42611),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(60),
                        8, class_9274.field_49217))
                .method_60060(OVERCLOCK_KEY.method_29177()));

        registry.method_46838(DIMENSIONAL_RIFT_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42611),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(60),
                        8, class_9274.field_49217))
                .method_60060(DIMENSIONAL_RIFT_KEY.method_29177()));

        // Anvil cost 2 is the lowest in the method; min cost runs 10, 20, 30 and max 30, 40, 50.
        registry.method_46838(GLOWING_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_42611),
                        5, 3, class_1887.method_58441(10, 10), class_1887.method_58441(30, 10),
                        2, class_9274.field_49217))
                .method_60063(class_9701.field_51665, class_9703.field_51683, class_9703.field_51683, GlowingLogic.INSTANCE)
                .method_60060(GLOWING_KEY.method_29177()));

        // Sonar pulse and domain share the item tag of protection seal but use their own slot
        // value.
        registry.method_46838(SONAR_PULSE_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48302),
                        5, 1, class_1887.method_58440(15), class_1887.method_58440(40),
                        4, class_9274.field_49223))
                .method_60060(SONAR_PULSE_KEY.method_29177()));

        // Last registration; any key added above needs its own register call, or no entry is
        // created for it.
        registry.method_46838(DOMAIN_KEY, class_1887.method_60030(class_1887.method_58442(
                        itemLookup.method_46735(class_3489.field_48302),
                        1, 1, class_1887.method_58440(30), class_1887.method_58440(60),
                        8, class_9274.field_49223))
                .method_60060(DOMAIN_KEY.method_29177()));
    }
}
