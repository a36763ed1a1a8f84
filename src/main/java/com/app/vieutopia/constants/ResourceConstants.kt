/*
 * Collects the drawable and string resource ids, display text and server-side names for the art
 * styles and the waiting screen, plus the numbered states of a guide. The three style arrays are
 * parallel: one index picks the same style's picture, its icon and the name sent to the server.
 * They must therefore keep the same length and order. The waiting images and titles pair the same
 * way, while the tips form a separate list of a different length.
 */
package com.app.vieutopia.constants

import com.app.vieutopia.R

class ResourceConstants {
    companion object{
        /**
         * Holds 28 entries. Entry 0 is the random portrait and the rest follow the order of
         * stylesToServer, so adding a style means inserting it at the same index in all three
         * style arrays.
         */
        val stylesInResource= arrayOf(
            R.drawable.random_portrait,
            R.drawable.analogue,
            R.drawable.afrofuturism,
            R.drawable.belljar,
            R.drawable.studiolight,
            R.drawable.fantasy,
            R.drawable.anime,
            R.drawable.cinematography,
            R.drawable.realism,
            R.drawable.impressionist,
            R.drawable.kindofblue,
            R.drawable._abstract,
            R.drawable.steampunk,
            R.drawable.baroque,
            R.drawable.shanshui,
            R.drawable.classic,
            R.drawable.cubist,
            R.drawable.popart,
            R.drawable.watercolour,
            R.drawable.expressive,
            R.drawable.cyberpunk,
            R.drawable.colourandline,
            R.drawable.ancient,
            R.drawable.strange,
            R.drawable.neonarts,
            R.drawable._3drender,
            R.drawable.sketch,
            R.drawable.minimalism
        )

        /**
         * Mostly reuses the drawables from stylesInResource but swaps in a dedicated icon at some
         * indices; for example, index 3 uses belljar_icon where the picture array has belljar.
         */
        val styleIconsInResource= arrayOf(
            R.drawable.intuitive_style_icon,
            R.drawable.analogue,
            R.drawable.afrofuturism,
            R.drawable.belljar_icon,
            R.drawable.studiolight,
            R.drawable.fantasy,
            R.drawable.anime_style_icon,
            R.drawable.cinematography,
            R.drawable.realism_style_icon,
            R.drawable.impressionist,
            R.drawable.kindofblue,
            R.drawable._abstract,
            R.drawable.steampunk,
            R.drawable.baroque,
            R.drawable.shanshui,
            R.drawable.classic,
            R.drawable.cubist,
            R.drawable.popart,
            R.drawable.watercolor_style_icon,
            R.drawable.expressive_style_icon,
            R.drawable.cyberpunk,
            R.drawable.colourandline,
            R.drawable.ancient,
            R.drawable.strange,
            R.drawable.neonarts,
            R.drawable._3drender,
            R.drawable.sketch,
            R.drawable.minimalism
        )

        /**
         * These twelve images match the twelve waitingTitles entries by position, so an index that
         * is valid for one array is valid for the other.
         */
        val waitingsResource= arrayOf(
            R.drawable.waiting1,
            R.drawable.waiting2,
            R.drawable.waiting3,
            R.drawable.waiting4,
            R.drawable.waiting5,
            R.drawable.waiting6,
            R.drawable.waiting7,
            R.drawable.waiting8,
            R.drawable.waiting9,
            R.drawable.waiting10,
            R.drawable.waiting11,
            R.drawable.waiting12
        )

        val waitingTitles= arrayOf(
            "2D image, puzzled society",
            "Birds eye view, flying over the city buildings",
            "Blue filter over white flowers",
            "Boat in the ocean, with the sun covered by clouds",
            "Boat setting sail under dark clouds",
            "double exposure, lomography, boy with lush foliage",
            "Flying whale over the sky",
            "Human",
            "Indigenous",
            "Lifelike, tree with white flowers",
            "Short depth of field, photograph of a rabbit",
            "Walking through the woods on a foggy day"
        )

        /**
         * Holds string resource ids rather than text, so each must be resolved through a Context.
         * With eleven entries, this array must be indexed by its own size, not by an index into
         * the twelve waiting images.
         */
        val waitingTips= arrayOf(
            R.string.tip1,
            R.string.tip2,
            R.string.tip3,
            R.string.tip4,
            R.string.tip5,
            R.string.tip6,
            R.string.tip7,
            R.string.tip8,
            R.string.tip9,
            R.string.tip10,
            R.string.tip11
        )

        /**
         * These are the names sent to the server, aligned by index with the drawable arrays. A
         * name can differ from its drawable: index 1 pairs analogue with "lomography", and index
         * 25 pairs _3drender with "3drender".
         */
        val stylesToServer= arrayOf(
            "random",
            "lomography",
            "afrofuturism",
            "belljar",
            "studiolight",
            "fantasy",
            "anime",
            "cinematography",
            "realism",
            "impressionist",
            "kindofblue",
            "abstract",
            "steampunk",
            "baroque",
            "shanshui",
            "classic",
            "cubist",
            "popart",
            "watercolour",
            "expressive",
            "cyberpunk",
            "colourandline",
            "ancient",
            "strange",
            "neonarts",
            "3drender",
            "sketch",
            "minimalism"
        )


        /**
         * The guide states take consecutive values from 0 to 3: an initial state followed by three
         * steps.
         */
        val GUIDE_INIT_STATUS=0

        val GUIDE_FIRST_STEP_STATUS=1

        val GUIDE_SECOND_STEP_STATUS=2

        val GUIDE_THIRD_STEP_STATUS=3
    }

}
