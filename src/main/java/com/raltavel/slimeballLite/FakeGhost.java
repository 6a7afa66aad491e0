/*
 * A ghost player that, on each update, copies the current player's size and speeds, then moves and
 * animates its body and shadow; update always returns true.
 */
package com.raltavel.slimeballLite;

public class FakeGhost extends GhostPlayer {

	FakeGhost(int gameElementIndex) {
		super(gameElementIndex, null);
	}
	
	public boolean update() {
		if (shouldUpdate()) {
			setSize(GameEngine.currentPlayer.sizeIndex);
			this.xSpeedLarge = GameEngine.currentPlayer.xSpeedLarge;
			this.ySpeedLarge = GameEngine.currentPlayer.ySpeedLarge;
			move();
			bodySprite.update();
			shadowSprite.update();
		}
		
		return true;
	}
}
