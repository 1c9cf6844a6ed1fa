// Stand-in for Minecraft 1.21.1 and Fabric Loader: the start. Loads the mod, starts a server with one world and one
// player, ticks it a few times and exits.
package standin;

import net.minecraft.class_3222;

public final class Start {
    public static void main(String[] args) {
        Game game = new Game();
        class_3222 player = game.addPlayer("Player", 0.5, 64, 0.5);
        game.connect(player);
        for (int i = 0; i < 20; i++) {
            game.tick(1);
            game.clientTick();
        }
        System.out.println("Server ran " + game.server.getTicks() + " ticks with " + game.server.method_3760().method_14571().size() + " player in " + game.world.method_27983().method_29177());
    }
}
