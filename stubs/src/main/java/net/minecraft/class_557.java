// Stand-in for Minecraft 1.21.1: client/render/entity/model/BookModel.
package net.minecraft;

public class class_557 extends class_3879 {
    private final class_630 root;
    private final class_630 leftCover, rightCover, leftPages, rightPages, leftFlip, rightFlip;

    public class_557(class_630 root) {
        super(class_1921::getEntitySolid);
        this.root = root;
        this.leftCover = root.method_32086("left_lid");
        this.rightCover = root.method_32086("right_lid");
        this.leftPages = root.method_32086("left_pages");
        this.rightPages = root.method_32086("right_pages");
        this.leftFlip = root.method_32086("flip_page1");
        this.rightFlip = root.method_32086("flip_page2");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("left_lid", class_5606.method_32108().method_32098(-6.0F, -5.0F, -0.005F, 6.0F, 10.0F, 0.005F, new class_5605(0)), class_5603.method_32090(0.0F, 0.0F, -1.0F));
        root.method_32117("right_lid", class_5606.method_32108().method_32098(0.0F, -5.0F, -0.005F, 6.0F, 10.0F, 0.005F, new class_5605(0)), class_5603.method_32090(0.0F, 0.0F, 1.0F));
        root.method_32117("seam", class_5606.method_32108().method_32098(-1.0F, -5.0F, 0.0F, 2.0F, 10.0F, 0.005F, new class_5605(0)), class_5603.method_32090(0, 0, 0));
        root.method_32117("left_pages", class_5606.method_32108().method_32098(0.0F, -4.0F, -0.99F, 5.0F, 8.0F, 1.0F, new class_5605(0)), class_5603.method_32090(0, 0, 0));
        root.method_32117("right_pages", class_5606.method_32108().method_32098(0.0F, -4.0F, -0.01F, 5.0F, 8.0F, 1.0F, new class_5605(0)), class_5603.method_32090(0, 0, 0));
        root.method_32117("flip_page1", class_5606.method_32108().method_32098(0.0F, -4.0F, 0.0F, 5.0F, 8.0F, 0.005F, new class_5605(0)), class_5603.method_32090(0, 0, 0));
        root.method_32117("flip_page2", class_5606.method_32108().method_32098(0.0F, -4.0F, 0.0F, 5.0F, 8.0F, 0.005F, new class_5605(0)), class_5603.method_32090(0, 0, 0));
        return class_5607.method_32110(data, 64, 32);
    }

    /** Opens the covers and pages by the given amounts. */
    public void method_17073(float pageTurningSpeed, float leftFlipAngle, float rightFlipAngle, float pageTurnAmount) {
        // Only yaw angles are set here, while the game's book model also moves the pivotX of the
        // pages and flipping pages to the sine of this value.
        float f = (class_3532.method_15374(pageTurningSpeed * 0.02F) * 0.1F + 1.25F) * pageTurnAmount;
        leftCover.field_3675 = (float) Math.PI + f;
        rightCover.field_3675 = -f;
        leftPages.field_3675 = f;
        rightPages.field_3675 = -f;
        leftFlip.field_3675 = f - f * 2.0F * leftFlipAngle;
        rightFlip.field_3675 = f - f * 2.0F * rightFlipAngle;
    }

    @Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}
