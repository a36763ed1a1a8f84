/*
 * Checks the home page with no server: the empty-prompt guard, choosing a style card, the
 * three-step first-run guide and the style introduction sheet. Every test reads views through
 * AppDriver.view, which looks in the current page's view. The analytics checks use the event list
 * that AppDriver clears at start, so each test sees only its own events. Style indices pick
 * positions in the cards and in the style resources.
 */
package com.app.vieutopia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.vieutopia.constants.FirebaseAnalyticsConstants
import com.app.vieutopia.uiLayer.fragments.StyleIntroductionBottomSheetFragment
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @Test
    fun createWithoutPromptShowsSnackbarAndStays() = AppDriver(withServer = false).use { app ->
        app.click(R.id.generate_ai_bt)
        // The Snackbar is attached above the page's own view, so the search starts at the root
        // view and uses Material's text ID.
        val snackbar = app.page.requireView().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(app.activity.getString(R.string.please_enter_your_prompt), snackbar.text.toString())
        // With no prompt, the app must not move on to the waiting page.
        assertEquals(R.id.home_dest, app.destination)
    }

    @Test
    fun pickingAStyleCardMovesTheBorderAndTheBigImage() = AppDriver(withServer = false).use { app ->
        val styles = app.view<RecyclerView>(R.id.styles_rv)
        val big = app.view<ImageView>(R.id.selected_style_iv)
        val before = big.drawable
        // findViewHolderForAdapterPosition returns null for rows not laid out, so cards 0 and 2
        // must be on screen.
        fun card(position: Int) =
            styles.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<MaterialCardView>(R.id.style_cv)!!
        // toInt() truncates the pixel size, matching the whole-pixel stroke width that a card
        // reports.
        val border = app.activity.resources.getDimension(R.dimen.border).toInt()
        // Style 0 starts out selected, so its card has the border.
        assertEquals(border, card(0).strokeWidth)

        card(2).performClick()
        // The big image loads asynchronously, so the test waits for a new drawable, compared by
        // identity.
        app.waitUntil("the style image") { big.drawable !== before }
        assertEquals(2, app.viewModel.userSelectedStyle)
        assertEquals(0, card(0).strokeWidth)
        assertEquals(border, card(2).strokeWidth)
    }

    /**
     * Each tap on the dim background advances the guide by one step. The third tap hides both the
     * background and the last step.
     */
    @Test
    fun threeStepGuideAdvancesAndCloses() = AppDriver(withServer = false).use { app ->
        fun shown(id: Int) = app.view<View>(id).visibility == View.VISIBLE
        assertTrue(shown(R.id.guide_background_view) && shown(R.id.step_1_guide_text_1_tv))
        app.click(R.id.guide_background_view)
        assertTrue(shown(R.id.step_2_guide_text_1_tv) && !shown(R.id.step_1_guide_text_1_tv))
        app.click(R.id.guide_background_view)
        assertTrue(shown(R.id.step_3_guide_create_button_iv) && !shown(R.id.step_2_guide_text_1_tv))
        app.click(R.id.guide_background_view)
        assertTrue(!shown(R.id.guide_background_view) && !shown(R.id.step_3_guide_create_button_iv))
    }

    @Test
    fun styleSheetShowsTheSelectedStyle() = AppDriver(withServer = false).use { app ->
        app.viewModel.userSelectedStyle = 25
        app.click(R.id.style_introduction_iv)
        // The sheet is added to the page's parent FragmentManager under the string-resource tag.
        val sheet = app.page.parentFragmentManager
            .findFragmentByTag(app.activity.getString(R.string.style_bottom_sheet_fragment_tag)) as StyleIntroductionBottomSheetFragment
        val view = sheet.requireView()
        assertEquals("3D Render", view.findViewById<TextView>(R.id.style_title_tv)!!.text)
        assertEquals(app.activity.resources.getStringArray(R.array.style_introductions)[25],
            view.findViewById<TextView>(R.id.style_introduction_tv)!!.text)
        // The event name is the prefix plus the style's server name; the test expects "3drender"
        // for index 25.
        assertTrue(app.logged(FirebaseAnalyticsConstants.READ_INTRODUCTION_OF_A_STYLE + "3drender"))

        // A second tap while the sheet is open leaves it as it is.
        app.click(R.id.style_introduction_iv)
        assertTrue(sheet.isAdded)
    }
}
