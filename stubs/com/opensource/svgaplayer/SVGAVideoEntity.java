/*
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, published only on JitPack, not on Maven Central): a parsed animation. The stand-in parser never produces one (see SVGAParser).
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
