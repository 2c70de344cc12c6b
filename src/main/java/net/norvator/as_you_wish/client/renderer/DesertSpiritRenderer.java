/*
 * Draws desert spirits with the stock humanoid model baked from a vanilla model layer. Every
 * spirit gets the same fixed texture, whatever its state.
 */
package net.norvator.as_you_wish.client.renderer;

import net.norvator.as_you_wish.entity.DesertSpiritEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DesertSpiritRenderer extends MobRenderer<DesertSpiritEntity, HumanoidModel<DesertSpiritEntity>> {
	public DesertSpiritRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the radius of the shadow drawn under the model.
		super(context, new HumanoidModel<DesertSpiritEntity>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DesertSpiritEntity entity) {
		return new ResourceLocation("as_you_wish:textures/entities/desert_spirit.png");
	}
}
