// Stand-in for Minecraft 1.21.1: entity/mob/MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.method_5959();
    }

    protected void method_5959() {}

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23719).add(class_5134.field_23721).add(class_5134.field_23718).add(class_5134.field_23723);
    }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public void method_5971() {}

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908().field_9236 || !method_5805()) return;
        // Only the goal selector and navigation run here; the game's mob also ticks a target
        // selector and its look, move and jump controls.
        field_6201.tick();
        navigation.tick();
    }
}
