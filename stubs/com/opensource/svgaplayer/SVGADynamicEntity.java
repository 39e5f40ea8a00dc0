/*
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served on Maven Central): replacement images
 * and texts for an animation; the project sets none.
 */
package com.opensource.svgaplayer;

public class SVGADynamicEntity {
}
