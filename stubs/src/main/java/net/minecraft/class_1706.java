// Stand-in for Minecraft 1.21.1: screen/AnvilScreenHandler. Its plain result: the item with the book's enchantments added.
package net.minecraft;

public class class_1706 extends class_4861 {
    public class_1706(int syncId, class_1661 playerInventory) {
        super(syncId);
    }

    @Override
    public void method_24928() {
        class_1799 item = input.method_5438(0);
        class_1799 addition = input.method_5438(1);
        if (item.method_7960() || addition.method_7960()) {
            output.method_5447(0, class_1799.field_8037);
            return;
        }
        // This stub has no level cost, repair, rename or compatibility checks as in the game's
        // anvil.
        class_1799 result = item.method_7972();
        class_9304.class_9305 builder = new class_9304.class_9305(result.method_58657());
        addition.method_58657().asMap().forEach(builder::method_57550);
        result.method_57379(class_9334.field_49633, builder.method_57549());
        output.method_5447(0, result);
    }
}
