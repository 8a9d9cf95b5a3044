/*
 * Writes one run-formatting property of a CTParaRPrOriginalImpl at an array index, chosen by
 * selector, so the write can be passed as a BiConsumer. The first argument is the index and the
 * second is the element to store. The element's runtime type has to match the property the
 * selector picks.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class RunPropertySetter3 implements BiConsumer {
	/**
	 * Element whose property arrays are written; the same instance serves every call.
	 */
	public final CTParaRPrOriginalImpl target;
	/**
	 * Set once at construction: values 0 to 28 pick a named property, and anything else picks
	 * caps.
	 */
	public final int selector;

	public RunPropertySetter3(final CTParaRPrOriginalImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object o, final Object o2) {
		final int selector = this.selector;
		final CTParaRPrOriginalImpl target = this.target;
		// The index is unboxed before any branch, so a null index fails for every selector.
		final int intValue = (int) o;
		// The chain tests selectors from 0 upward, and each else branch handles the value tested
		// at its own level. That is why the write for selector 0, setKernArray, sits at the very
		// bottom.
		if (selector != 0) {
			if (selector != 1) {
				if (selector != 2) {
					if (selector != 3) {
						if (selector != 4) {
							if (selector != 5) {
								if (selector != 6) {
									if (selector != 7) {
										if (selector != 8) {
											if (selector != 9) {
												if (selector != 10) {
													if (selector != 11) {
														if (selector != 12) {
															if (selector != 13) {
																if (selector != 14) {
																	if (selector != 15) {
																		if (selector != 16) {
																			if (selector != 17) {
																				if (selector != 18) {
																					if (selector != 19) {
																						if (selector != 20) {
																							if (selector != 21) {
																								if (selector != 22) {
																									if (selector != 23) {
																										if (selector != 24) {
																											if (selector != 25) {
																												if (selector != 26) {
																													if (selector != 27) {
																														if (selector != 28) {
																															// Reached for selector 29 or higher and for any
																															// negative selector.
																															target.setCapsArray(intValue, (CTOnOff) o2);
																														} else {
																															target.setCsArray(intValue, (CTOnOff) o2);
																														}
																													} else {
																														target.setDstrikeArray(intValue, (CTOnOff) o2);
																													}
																												} else {
																													// Selector 26 takes a CTString, the only
																													// string-typed property in this chain.
																													target.setRStyleArray(intValue, (CTString) o2);
																												}
																											} else {
																												// Selector 25 takes a CTShd.
																												target.setShdArray(intValue, (CTShd) o2);
																											}
																										} else {
																											target.setICsArray(intValue, (CTOnOff) o2);
																										}
																									} else {
																										target.setEmbossArray(intValue, (CTOnOff) o2);
																									}
																								} else {
																									// Selector 22 takes a CTTextScale.
																									target.setWArray(intValue, (CTTextScale) o2);
																								}
																							} else {
																								target.setSpecVanishArray(intValue, (CTOnOff) o2);
																							}
																						} else {
																							// Selector 20 takes a CTEm.
																							target.setEmArray(intValue, (CTEm) o2);
																						}
																					} else {
																						target.setShadowArray(intValue, (CTOnOff) o2);
																					}
																				} else {
																					target.setLangArray(intValue, (CTLanguage) o2);
																				}
																			} else {
																				// Selector 17 takes a CTFonts, and selector 18 just
																				// below takes a CTLanguage.
																				target.setRFontsArray(intValue, (CTFonts) o2);
																			}
																		} else {
																			// Selector 16 takes a CTBorder.
																			target.setBdrArray(intValue, (CTBorder) o2);
																		}
																	} else {
																		target.setOMathArray(intValue, (CTOnOff) o2);
																	}
																} else {
																	// Selector 14 takes a CTHighlight.
																	target.setHighlightArray(intValue, (CTHighlight) o2);
																}
															} else {
																target.setWebHiddenArray(intValue, (CTOnOff) o2);
															}
														} else {
															target.setSmallCapsArray(intValue, (CTOnOff) o2);
														}
													} else {
														// Selector 11 takes a CTVerticalAlignRun.
														target.setVertAlignArray(intValue, (CTVerticalAlignRun) o2);
													}
												} else {
													target.setNoProofArray(intValue, (CTOnOff) o2);
												}
											} else {
												// Selector 9 takes a CTFitText.
												target.setFitTextArray(intValue, (CTFitText) o2);
											}
										} else {
											target.setImprintArray(intValue, (CTOnOff) o2);
										}
									} else {
										target.setSnapToGridArray(intValue, (CTOnOff) o2);
									}
								} else {
									target.setSzCsArray(intValue, (CTHpsMeasure) o2);
								}
							} else {
								target.setOutlineArray(intValue, (CTOnOff) o2);
							}
						} else {
							target.setStrikeArray(intValue, (CTOnOff) o2);
						}
					} else {
						// Selector 3 takes a CTUnderline.
						target.setUArray(intValue, (CTUnderline) o2);
					}
				} else {
					// Selector 2 takes a CTHpsMeasure, the same type as kern (0) and szCs (6).
					target.setSzArray(intValue, (CTHpsMeasure) o2);
				}
			} else {
				// Selector 1 takes a CTOnOff, as most toggle properties here do. Passing a
				// CTString with selector 1 throws ClassCastException.
				target.setVanishArray(intValue, (CTOnOff) o2);
			}
		} else {
			target.setKernArray(intValue, (CTHpsMeasure) o2);
		}
	}
}
