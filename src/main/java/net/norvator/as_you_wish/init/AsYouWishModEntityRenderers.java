/*
 * Binds each entity type from AsYouWishModEntities to a renderer factory when Forge fires the
 * renderer registration event on the mod bus. get() resolves here because that event comes after
 * the registries are loaded.
 */
package net.norvator.as_you_wish.init;

import net.norvator.as_you_wish.client.renderer.DesertSpiritRenderer;
import net.norvator.as_you_wish.client.renderer.FreeGenieRenderer;
import net.norvator.as_you_wish.client.renderer.GenieRenderer;
import net.norvator.as_you_wish.client.renderer.GreenGenieBossRenderer;
import net.norvator.as_you_wish.client.renderer.GreenGenieRenderer;
import net.norvator.as_you_wish.client.renderer.RedGenieRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the renderer
 * classes do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AsYouWishModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(AsYouWishModEntities.GENIE.get(), GenieRenderer::new);
		event.registerEntityRenderer(AsYouWishModEntities.GREEN_GENIE.get(), GreenGenieRenderer::new);
		event.registerEntityRenderer(AsYouWishModEntities.GREEN_GENIE_BOSS.get(), GreenGenieBossRenderer::new);
		// The lightning reuses the vanilla ThrownItemRenderer, which draws the entity as the item
		// it supplies, so that entity class must implement ItemSupplier.
		event.registerEntityRenderer(AsYouWishModEntities.GREEN_GENIE_LIGHTNING.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AsYouWishModEntities.FREE_GENIE.get(), FreeGenieRenderer::new);
		event.registerEntityRenderer(AsYouWishModEntities.RED_GENIE.get(), RedGenieRenderer::new);
		event.registerEntityRenderer(AsYouWishModEntities.DESERT_SPIRIT.get(), DesertSpiritRenderer::new);
	}
}
