/*
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, published only on JitPack, not on Maven Central): replacement images and texts for an animation; the project sets none.
 */
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
}
