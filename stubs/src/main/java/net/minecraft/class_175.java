// Stand-in for Minecraft 1.21.1: advancement/AdvancementCriterion.
package net.minecraft;

public record class_175<T>(String trigger, class_2960 item) {}
