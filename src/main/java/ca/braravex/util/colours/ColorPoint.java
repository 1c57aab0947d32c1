/*
 * Common operations for colour points: conversion to RGB or to a raw triple, in-place addition,
 * subtraction, division and copying.
 */
package ca.braravex.util.colours;

public interface ColorPoint {
	public RGBPoint rgb();
	public XYZPoint xyz();
	public void append(ColorPoint increment);
	public ColorPoint subtract(ColorPoint subtractor);
	public ColorPoint divide(int denominator);
	public ColorPoint copy();
}
