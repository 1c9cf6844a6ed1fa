package net.galriro.sheldow;

import static org.junit.jupiter.api.Assertions.*;

import net.galriro.sheldow.enchantment.ModEnchantments;
import net.minecraft.class_1294;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

/** Combat jobs J2-J16, each from a player's attack (or tick). */
class CombatTest extends Fixture {
    @Test
    void stunningImpactSlowsAndWeakensOnItsRoll() {
        class_3222 player = player("Stunner");
        hold(player, class_1802.field_8377, ModEnchantments.STUNNING_IMPACT_KEY, 3);
        Zombie zombie = game.spawn(ZOMBIE, 2, 64, 0);
        forceRolls(0.0f);
        game.attack(player, zombie);
        assertEquals(5, zombie.method_6112(class_1294.field_5909).method_5578());
        assertEquals(2, zombie.method_6112(class_1294.field_5911).method_5578());
        assertEquals(100, zombie.method_6112(class_1294.field_5909).getDuration());
    }
}
