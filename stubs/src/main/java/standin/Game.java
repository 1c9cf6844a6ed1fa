// Stand-in for Minecraft 1.21.1 and Fabric Loader: plain calls that act as the game would for a user.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.impl.Entrypoints;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static boolean started;
    public final MinecraftServer server;
    public final class_3218 world;

    /** Loads the mod once: the main entrypoints, then the client ones. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        Entrypoints.get("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Entrypoints.get("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    /** A new server with its overworld. */
    public Game() {
        start();
        server = new MinecraftServer();
        world = server.method_30002();
    }

    public class_3222 addPlayer(String name, double x, double y, double z) {
        class_3222 player = server.addPlayer(name);
        player.method_23327(x, y, z);
        player.setOnGround(true);
        return player;
    }

    /** Connects the client to this player: class_310's player and world. */
    public class_746 connect(class_3222 player) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(player.method_51469());
        client.field_1724 = new class_746(client.field_1687, player);
        client.currentScreen = null;
        return client.field_1724;
    }

    public void disconnect(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.networkHandler, server);
        server.method_3760().method_14571().remove(player);
        player.method_37908().removeEntity(player);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    public void place(class_2338 pos, class_2680 state) { world.method_8652(pos, state, 3); }

    public void place(class_2338 pos, class_2248 block) { place(pos, block.method_9564()); }

    /** Places a block only where it can stand, as a player placing it would. */
    public boolean plant(class_2338 pos, class_2248 block) {
        if (!block.canPlaceAt(block.method_9564(), world, pos)) return false;
        place(pos, block);
        return true;
    }

    public <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.method_23327(x, y, z);
        entity.setWorld(world);
        world.method_8649(entity);
        return entity;
    }

    public <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        return spawn(type.create(world), x, y, z);
    }

    /** The dynamic registry's entry for a key. */
    public class_6880.class_6883<class_1887> enchantment(class_5321<class_1887> key) {
        return server.method_30611().method_30530(class_7924.field_41265).method_40264(key).orElseThrow();
    }

    public class_1799 enchant(class_1799 stack, class_5321<class_1887> key, int level) {
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_58657());
        builder.method_57550(enchantment(key), level);
        stack.method_57379(class_9334.field_49633, builder.method_57549());
        return stack;
    }

    /** A player's attack: AttackEntityCallback, then the attack itself. */
    public void attack(class_1657 player, class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, new class_3966(target)) != class_1269.field_5811) return;
        player.method_7324(target);
    }

    /** A player breaking a block: BEFORE, removal, the held tool's wear, then afterBreak with a copy taken before it. */
    public boolean breakBlock(class_3222 player, class_2338 pos) {
        class_3218 w = player.method_51469();
        class_2680 state = w.method_8320(pos);
        class_2586 blockEntity = w.method_8321(pos);
        // Only BEFORE is fired here, unlike Fabric API, which also fires CANCELED when BEFORE
        // returns false and AFTER once the break succeeds.
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(w, player, pos, state, blockEntity)) return false;
        class_1799 tool = player.method_6047().method_7972();
        w.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        player.method_6047().method_7952(w, state, pos, player);
        // afterBreak runs for every block, unlike the game, which calls it only when the player
        // can harvest that block state.
        state.method_26204().method_9556(w, player, pos, state, blockEntity, tool);
        return true;
    }

    /** Using the held item: UseItemCallback, then the item's own use. */
    public class_1271<class_1799> useItem(class_3222 player, class_1268 hand) {
        class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(player, player.method_37908(), hand);
        if (result.getResult() != class_1269.field_5811) return result;
        // No item cooldown is checked, unlike the game, which passes on an item still cooling down
        // before the item's own use.
        return player.method_5998(hand).method_7909().method_7836(player.method_37908(), player, hand);
    }

    public class_1269 useItemOnBlock(class_3222 player, class_1268 hand, class_2338 pos) {
        class_1799 stack = player.method_5998(hand);
        // Goes straight to the item, unlike the game, which first fires UseBlockCallback and tries
        // the block's own use before the item's.
        return stack.method_7909().method_7884(new class_1838(player.method_37908(), player, hand, stack, pos));
    }

    /** Using a block: its screen handler opens, and the client opens the screen registered for it. */
    public class_1703 useBlock(class_3222 player, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_3908 factory = state.method_26204().method_17454(state, world, pos);
        if (factory == null) return null;
        // Always uses sync id 1, unlike the game, which counts the id up for each screen a player
        // opens.
        class_1703 handler = factory.createMenu(1, player.method_31548(), player);
        player.currentScreenHandler = handler;
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.getServerPlayer() == player) openScreen(client, handler, factory.getDisplayName());
        return handler;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void openScreen(class_310 client, class_1703 handler, class_2561 title) {
        // The game looks up the screen provider by the handler's type; this stub instead builds a
        // client handler for every registered type and takes the first whose class matches.
        for (Map.Entry<class_3917<?>, class_3929.class_3930<?, ?>> e : class_3929.getProviders().entrySet()) {
            class_1703 clientHandler = e.getKey().create(handler.syncId, client.field_1724.method_31548());
            if (clientHandler.getClass() == handler.getClass()) {
                client.currentScreen = ((class_3929.class_3930) e.getValue()).create(clientHandler, client.field_1724.method_31548(), title);
                return;
            }
        }
    }

    public void randomTick(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Runs whether or not the block has random ticks, unlike the world's own random ticking,
        // which only picks blocks that do.
        state.method_26204().method_9514(state, world, pos, world.field_9229);
    }

    /** An entity landing on the block under it after a fall. */
    public void land(class_1297 entity, class_2338 pos, float fallDistance) {
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9554(world, state, pos, entity, fallDistance);
    }

    /** One client tick: the client player mirrors the server one, block entities tick, then END_CLIENT_TICK. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void clientTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) client.field_1724.sync();
        if (client.field_1687 != null) {
            for (class_2586 be : new ArrayList<>(world.getBlockEntities().values())) {
                class_2680 state = client.field_1687.method_8320(be.getPos());
                if (state.method_26204() instanceof class_2343 provider) {
                    class_5558 ticker = provider.method_31645(client.field_1687, state, (class_2591) be.getType());
                    if (ticker != null) ticker.method_31703(client.field_1687, be.getPos(), state, be);
                }
            }
        }
        // START_CLIENT_TICK is never fired here, unlike the game, which fires it at the start of
        // each client tick.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /** One frame: block entities and entities through their renderers, then the world-render event. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_4597.class_4598 renderFrame(float tickDelta) {
        class_310 client = class_310.method_1551();
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        consumers.buffers.clear();
        class_4587 matrices = new class_4587();
        for (class_2586 be : world.getBlockEntities().values()) {
            class_5614 factory = class_5616.getFactories().get(be.getType());
            if (factory != null) ((class_827) factory.create(new class_5614.class_5615())).method_3569(be, tickDelta, matrices, consumers, 15728880, 0);
        }
        for (class_1297 entity : world.getEntities()) {
            class_5617 factory = EntityRendererRegistry.getFactories().get(entity.method_5864());
            if (factory != null) renderer(factory).render(entity, 0.0F, tickDelta, matrices, consumers, 15728880);
        }
        class_243 eye = client.field_1724 != null ? client.field_1724.method_33571() : class_243.field_1353;
        class_4184 camera = new class_4184(eye);
        WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext() {
            @Override public class_4184 camera() { return camera; }
            @Override public class_4587 matrixStack() { return matrices; }
        });
        return consumers;
    }

    private final Map<class_5617<?>, class_897<?>> renderers = new java.util.HashMap<>();
    /** The context entity renderers are made with (its held item renderer records the items drawn in hand). */
    public final class_5617.class_5618 entityContext = new class_5617.class_5618();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_897 renderer(class_5617<?> factory) {
        return renderers.computeIfAbsent(factory, f -> ((class_5617) f).create(entityContext));
    }

    public List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43470(String.valueOf(stack.method_7909())));
        // The first line is the item's string form rather than the stack's name, and the tooltip
        // type is always basic.
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.DEFAULT, class_1836.BASIC, lines);
        return lines;
    }
}
