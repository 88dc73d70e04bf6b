/*
 * Groups static helpers for reading font weight adjustment, picking color space constants and
 * setting a decoder option with instance methods whose behaviour depends on the fixed type code.
 * createDecoders and construct switch on that code and fall back to a default for unlisted values,
 * while apply, get and release ignore it. The static helpers share no state with the instances.
 */
package app.util;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

import basic.BasicExtractor;

import collect.ArrayFixedList;
import collect.Checks;
import collect.FixedList;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import drm.SessionReference;

import extract.ExtractorFactory;
import extract.MediaExtractor;

import feed.DefaultProvider;

import formats.ParserFactory;

import functions.Transform;

import parsers.ParserRegistry;

import period.TrackLoader;

import platform.TimeOffset;

import streams.BitstreamExtractor;
import streams.FlagExtractor;
import streams.FrameExtractor;
import streams.ProgramExtractor;
import streams.ReaderFactory;
import streams.TransportExtractor;

import supply.ValueSupplier;

public final class ColorSpaceDecoderFactory implements ExtractorFactory, SessionReference, ValueSupplier, Transform, ObjectConstructor {
    public final int type;

    public ColorSpaceDecoderFactory(int t) {
        this.type = t;
    }

    public static int getFontWeightAdjustment(Configuration c) {
        return c.fontWeightAdjustment;
    }

    public static ColorSpace.Named displayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        // A plain cast, so any object that is not a source throws ClassCastException.
        return (ImageDecoder.Source)obj;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options o, ColorSpace color) {
        o.inPreferredColorSpace = color;
    }

    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    @Override
    public Object apply(Object obj) {
        // The loader must already be prepared; its track groups are mapped through the transform
        // object and returned as a FixedList copy.
        TrackLoader loader = (TrackLoader) obj;
        loader.assertPrepared();
        return FixedList.copyOf(Checks.transform(loader.trackGroups.groups,
                new com.google.gson.internal.d(26)));
    }

    @Override
    public MediaExtractor[] createDecoders() {
        // Every call builds a new array holding one new extractor, so callers never share
        // extractor state. Unlisted codes get the basic extractor.
        switch (type) {
            case 0:
                return new MediaExtractor[] {new TagExtractor()};
            case 8:
                return new MediaExtractor[] {new BitstreamExtractor()};
            case 9:
                return new MediaExtractor[] {new FrameExtractor()};
            case 10:
                return new MediaExtractor[] {new FlagExtractor(0)};
            case 11:
                return new MediaExtractor[] {new ProgramExtractor()};
            case 12: {
                // The time offset starts at 0 and the reader factory starts with the empty list.
                TimeOffset clock = new TimeOffset(0L);
                ArrayFixedList empty = ArrayFixedList.EMPTY;
                ReaderFactory processed = new ReaderFactory(0, empty);
                ParserFactory parserFactory = ParserRegistry.DEFAULT_FACTORY;
                return new MediaExtractor[] {new TransportExtractor(1, 1, parserFactory, clock, processed, 112800)};
            }
            default:
                return new MediaExtractor[] {new BasicExtractor()};
        }
    }

    @Override
    public void release() {}

    @Override
    public Object get() {
        // Type is not consulted; every call delegates to DefaultProvider.create().
        return DefaultProvider.create();
    }

    @Override
    public Object construct() {
        // Codes 22 to 28 each select a different factory method; every other code, including codes
        // used by createDecoders, falls through to r().
        switch (type) {
            case 22:
                return ConstructorConstructor.p();
            case 23:
                return ConstructorConstructor.c();
            case 24:
                return ConstructorConstructor.j();
            case 25:
                return ConstructorConstructor.a();
            case 26:
                return ConstructorConstructor.h();
            case 27:
                return ConstructorConstructor.b();
            case 28:
                return ConstructorConstructor.l();
            default:
                return ConstructorConstructor.r();
        }
    }
}
