/*
 * Draws the green genie boss with the same humanoid model and shadow as the smaller genies. Only
 * the texture path differs.
 */
package net.norvator.as_you_wish.client.renderer;

import net.norvator.as_you_wish.entity.GreenGenieBossEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GreenGenieBossRenderer extends MobRenderer<GreenGenieBossEntity, HumanoidModel<GreenGenieBossEntity>> {
	public GreenGenieBossRenderer(EntityRendererProvider.Context context) {
		// Same model layer as the other genie renderers, so the boss is no larger on screen than
		// they are.
		super(context, new HumanoidModel<GreenGenieBossEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GreenGenieBossEntity entity) {
		return new ResourceLocation("as_you_wish:textures/entities/green_genie_boss.png");
	}
}
