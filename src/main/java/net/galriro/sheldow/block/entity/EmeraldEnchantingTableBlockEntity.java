/*
 * Holds the book's animation state for the emerald table and advances it once per client tick.
 * tick first copies the current values into the last* fields, then moves rotation, openness and
 * page flip toward targets driven by the nearest player within 3 blocks. The renderer interpolates
 * between the two sets of fields.
 */
package net.galriro.sheldow.block.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class EmeraldEnchantingTableBlockEntity extends class_2586 {
    public int ticks;
    public float pageAngle;
    public float lastPageAngle;
    public float flipRandom;
    public float flipTurn;
    public float bookOpenAmount;
    public float lastBookOpenAmount;
    public float bookRotation;
    public float lastBookRotation;
    public float targetBookRotation;

    private static final class_5819 RANDOM = class_5819.method_43047();

    public EmeraldEnchantingTableBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.EMERALD_ENCHANTING_TABLE, pos, state);
    }
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, EmeraldEnchantingTableBlockEntity blockEntity) {
        blockEntity.lastBookOpenAmount = blockEntity.bookOpenAmount;
        blockEntity.lastBookRotation = blockEntity.bookRotation;
        blockEntity.lastPageAngle = blockEntity.pageAngle;
        class_1657 playerEntity = world.method_18459(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 3.0, false);

        // With a player near, the book turns to face them and opens by 0.1 per tick. While it is
        // under half open, or on a 1 in 40 roll, flipRandom shifts by a random step from -3 to 3,
        // rerolled until it actually changes. With no player near, the target drifts 0.02 radians
        // per tick and the book closes.
        if (playerEntity != null) {
            double dx = playerEntity.method_23317() - (pos.method_10263() + 0.5);
            double dz = playerEntity.method_23321() - (pos.method_10260() + 0.5);
            blockEntity.targetBookRotation = (float)class_3532.method_15349(dz, dx);
            blockEntity.bookOpenAmount += 0.1F;
            if (blockEntity.bookOpenAmount < 0.5F || RANDOM.method_43048(40) == 0) {
                float previousFlipRandom = blockEntity.flipRandom;
                do {
                    blockEntity.flipRandom += RANDOM.method_43048(4) - RANDOM.method_43048(4);
                } while(previousFlipRandom == blockEntity.flipRandom);
            }
        } else {
            blockEntity.targetBookRotation += 0.02F;
            blockEntity.bookOpenAmount -= 0.1F;
        }

        float currentRotationDegrees = (float) Math.toDegrees(blockEntity.bookRotation);
        float targetRotationDegrees = (float) Math.toDegrees(blockEntity.targetBookRotation);
        // Eases 40% of the way along the shorter arc, so the drifting target wraps cleanly; 0°
        // toward 90° gives 36°.
        float newRotationDegrees = class_3532.method_17821(0.4F, currentRotationDegrees, targetRotationDegrees);
        blockEntity.bookRotation = (float) Math.toRadians(newRotationDegrees);

        blockEntity.bookOpenAmount = class_3532.method_15363(blockEntity.bookOpenAmount, 0.0F, 1.0F);
        ++blockEntity.ticks;

        // Speed is capped at ±0.2, and flipTurn eases 90% toward it. With flipRandom 2 and
        // pageAngle 0, speed 0.8 clamps to 0.2, so flipTurn and pageAngle both become 0.18.
        float pageSpeed = (blockEntity.flipRandom - blockEntity.pageAngle) * 0.4F;
        pageSpeed = class_3532.method_15363(pageSpeed, -0.2F, 0.2F);
        blockEntity.flipTurn += (pageSpeed - blockEntity.flipTurn) * 0.9F;
        blockEntity.pageAngle += blockEntity.flipTurn;
    }
}
