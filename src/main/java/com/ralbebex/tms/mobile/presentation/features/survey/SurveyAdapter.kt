/*
 * Shows a list of survey questions in a RecyclerView and reports each answer the user gives
 * through a listener. Each row has three input modes, and onBindViewHolder picks one by the
 * question's answer type: a text field for MANUAL, five fill-level buttons for MULTI, and
 * like/dislike buttons for any other type, including a null type. Saved answers come in through
 * setAnswerMap, keyed by question id, and are read only while a row is bound. Every bind first
 * resets the recycled row's widgets and selection, then shows one mode, installs fresh listeners
 * for the current item and restores the saved choice.
 */
package com.ralbebex.tms.mobile.presentation.features.survey

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.domain.entities.transportation.AnswerType
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyQuestionEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyType
import com.ralbebex.tms.mobile.presentation.base.framework.utils.ColorUtil

/**
 * mContext supplies the question strings, the drawables and the theme colours. itemsList is read
 * by position, and its size is the row count.
 */
class SurveyAdapter(
    private val mContext: Context,
    private val itemsList: ArrayList<SurveyQuestionEntity>,
    private val listener: SurveyAnswerSelectionListener
    ) :
    RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    /**
     * Receives the fixed labels "Full", "3/4", "1/2", "1/4", "Empty", "Good" and "Not Good", or
     * the whole typed text. For text questions it fires after every edit, not just once.
     */
    interface SurveyAnswerSelectionListener {
        fun onSelectAnswer(question: SurveyQuestionEntity, answer: String)
    }

    /**
     * Looks up each view once per inflated row. Every row holds the widgets of all three modes,
     * and binding only changes which ones are visible.
     */
    class SurveyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionTextView: AppCompatTextView = itemView.findViewById(R.id.question_text_view)
        val likeButton: ImageButton = itemView.findViewById(R.id.like_action_button)
        val dislikeButton: ImageButton = itemView.findViewById(R.id.dislike_action_button)
        val editTextView: AppCompatEditText = itemView.findViewById(R.id.edit_text_view)
        val cardView: CardView = itemView.findViewById(R.id.multi_card_view)
        val actionsLayout: LinearLayout = itemView.findViewById(R.id.multi_actions)
        val actionButtonFull: AppCompatButton = itemView.findViewById(R.id.action_button)
        val actionButton3_4: AppCompatButton = itemView.findViewById(R.id.action_button1)
        val actionButton1_2: AppCompatButton = itemView.findViewById(R.id.action_button2)
        val actionButton1_4: AppCompatButton = itemView.findViewById(R.id.action_button3)
        val actionButtonEmpty: AppCompatButton = itemView.findViewById(R.id.action_button4)

        val errorTextView: AppCompatTextView = itemView.findViewById(R.id.error_text_view)
    }

    /**
     * Maps question id to saved answer. It starts empty, so nothing is preselected until
     * setAnswerMap is called.
     */
    private var answerMap: HashMap<Int, SurveyAnswerEntity> = hashMapOf()

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to it show up on the next
     * bind. It does not notify the adapter, so rows already on screen keep their old state until
     * they are bound again.
     */
    fun setAnswerMap(answers: HashMap<Int, SurveyAnswerEntity>) {
        answerMap = answers
    }

    /**
     * The order matters: reset the row, look up the saved answer, then configure one mode and
     * restore its selection.
     */
    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val item: SurveyQuestionEntity = itemsList[position]
        var questionText = item.label
        // A label from the type's string resource replaces the question's own label whenever the
        // type has a resourceId.
        if (item.type?.resourceId != null) questionText = mContext.getString(item.type?.resourceId!!)
        holder.questionTextView.text = questionText

        // Recycled rows keep the visibility and button styling of the question they showed before,
        // so everything is reset to unselected here before any saved answer is applied.
        holder.cardView.isVisible = true
        holder.editTextView.isVisible = false
        holder.actionsLayout.isVisible = false
        holder.errorTextView.isVisible = false

        setDislikeSelectedButton(holder.dislikeButton, false)
        setLikeSelectedButton(holder.likeButton, false)
        setSelectedButton(holder.actionButtonFull, false)
        setSelectedButton(holder.actionButton3_4, false)
        setSelectedButton(holder.actionButton1_2, false)
        setSelectedButton(holder.actionButton1_4, false)
        setSelectedButton(holder.actionButtonEmpty, false)

        // The error text shows only when the item is flagged, and the reset above hides it again
        // on the next bind.
        if (item.isShowError) holder.errorTextView.isVisible = true

        // A question with no entry gives a null answer, so every restore block below is skipped
        // and the row stays unselected.
        val surveyAnswerEntity = answerMap[item.id]
        val answer = surveyAnswerEntity?.answer

        // A null type or answer type falls through to the else branch and shows like/dislike.
        when(item.type?.answerType) {
            AnswerType.MANUAL -> {
                holder.cardView.isVisible = false
                holder.editTextView.isVisible = true
                holder.actionsLayout.isVisible = false

                // Only the ODOMETER type gets numeric input and a numeric hint; other manual
                // questions take plain text.
                if (item.type == SurveyType.ODOMETER) {
                    holder.editTextView.hint = "100.0"
                    holder.editTextView.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    holder.editTextView.hint = mContext.getString(R.string.answer)
                    holder.editTextView.inputType = InputType.TYPE_CLASS_TEXT
                }

                // A recycled row still carries the watcher of the question it showed before, so
                // that watcher is removed and the old text cleared before this item's watcher is added.
                (holder.editTextView.tag as? TextWatcher)?.let { holder.editTextView.removeTextChangedListener(it) }
                // The text is cleared after the old watcher is gone, so the previous question is
                // not sent an empty answer.
                holder.editTextView.setText("")

                // Captures this bind's item, so edits are reported against the question the row
                // shows now.
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        listener.onSelectAnswer(item, s.toString())
                    }
                }
                holder.editTextView.addTextChangedListener(textWatcher)
                // The tag keeps this watcher so the next bind of this holder can remove it.
                holder.editTextView.tag = textWatcher

                if (!answer.isNullOrEmpty()) {
                    // The watcher is already attached at this point, so restoring a saved answer
                    // also calls onSelectAnswer with that same value.
                    holder.editTextView.setText(answer)
                }
            }
            // The five buttons act as a single choice. Each click selects its own button, clears
            // the other four and reports its label. Listeners are set again on every bind so they
            // point at the current item.
            AnswerType.MULTI -> {
                holder.cardView.isVisible = false
                holder.editTextView.isVisible = false
                holder.actionsLayout.isVisible = true

                holder.actionButtonFull.setOnClickListener {
                    setSelectedButton(holder.actionButtonFull, true)
                    setSelectedButton(holder.actionButton3_4, false)
                    setSelectedButton(holder.actionButton1_2, false)
                    setSelectedButton(holder.actionButton1_4, false)
                    setSelectedButton(holder.actionButtonEmpty, false)

                    listener.onSelectAnswer(item, "Full")
                }

                holder.actionButton3_4.setOnClickListener {
                    setSelectedButton(holder.actionButtonFull, false)
                    setSelectedButton(holder.actionButton3_4, true)
                    setSelectedButton(holder.actionButton1_2, false)
                    setSelectedButton(holder.actionButton1_4, false)
                    setSelectedButton(holder.actionButtonEmpty, false)

                    listener.onSelectAnswer(item, "3/4")
                }

                holder.actionButton1_2.setOnClickListener {
                    setSelectedButton(holder.actionButtonFull, false)
                    setSelectedButton(holder.actionButton3_4, false)
                    setSelectedButton(holder.actionButton1_2, true)
                    setSelectedButton(holder.actionButton1_4, false)
                    setSelectedButton(holder.actionButtonEmpty, false)

                    listener.onSelectAnswer(item, "1/2")
                }

                holder.actionButton1_4.setOnClickListener {
                    setSelectedButton(holder.actionButtonFull, false)
                    setSelectedButton(holder.actionButton3_4, false)
                    setSelectedButton(holder.actionButton1_2, false)
                    setSelectedButton(holder.actionButton1_4, true)
                    setSelectedButton(holder.actionButtonEmpty, false)

                    listener.onSelectAnswer(item, "1/4")
                }

                holder.actionButtonEmpty.setOnClickListener {
                    setSelectedButton(holder.actionButtonFull, false)
                    setSelectedButton(holder.actionButton3_4, false)
                    setSelectedButton(holder.actionButton1_2, false)
                    setSelectedButton(holder.actionButton1_4, false)
                    setSelectedButton(holder.actionButtonEmpty, true)

                    listener.onSelectAnswer(item, "Empty")
                }

                // Only the five known labels select a button. Any other stored value leaves all
                // five unselected after the reset.
                if (!answer.isNullOrEmpty()) {
                    when (answer) {
                        "Full" -> {
                            setSelectedButton(holder.actionButtonFull, true)
                        }
                        "3/4" -> {
                            setSelectedButton(holder.actionButton3_4, true)
                        }
                        "1/2" -> {
                            setSelectedButton(holder.actionButton1_2, true)
                        }
                        "1/4" -> {
                            setSelectedButton(holder.actionButton1_4, true)
                        }
                        "Empty" -> {
                            setSelectedButton(holder.actionButtonEmpty, true)
                        }
                    }
                }
            }
            else -> {
                // The like/dislike pair for every remaining answer type. A click selects one
                // button and clears the other before reporting "Good" or "Not Good".
                holder.cardView.isVisible = true
                holder.editTextView.isVisible = false
                holder.actionsLayout.isVisible = false

                holder.likeButton.setOnClickListener {
                    setLikeSelectedButton(holder.likeButton, true)
                    setDislikeSelectedButton(holder.dislikeButton, false)

                    listener.onSelectAnswer(item, "Good")
                }

                holder.dislikeButton.setOnClickListener {
                    setDislikeSelectedButton(holder.dislikeButton, true)
                    setLikeSelectedButton(holder.likeButton, false)

                    listener.onSelectAnswer(item, "Not Good")
                }

                // Only an exact "Good" or "Not Good" restores a selection; any other value leaves
                // both buttons unselected.
                if (!answer.isNullOrEmpty()) {
                    if (answer == "Good") {
                        setLikeSelectedButton(holder.likeButton, true)
                        setDislikeSelectedButton(holder.dislikeButton, false)
                    } else if (answer == "Not Good") {
                        setDislikeSelectedButton(holder.dislikeButton, true)
                        setLikeSelectedButton(holder.likeButton, false)
                    }
                }
            }
        }
    }

    /**
     * The count comes from the live list, so changes to it only show after the adapter is
     * notified.
     */
    override fun getItemCount(): Int = itemsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        // Passes attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_survey, parent, false)
        return SurveyViewHolder(view)
    }

    /**
     * The selected like button gets the filled drawable and the CTA theme colour. The unselected
     * one gets the bordered drawable and the primary theme colour. The colour is applied as a
     * MULTIPLY filter, so it tints the icon, not the background. ColorUtil.getColorForTheme gives
     * the id that ContextCompat.getColor turns into a colour.
     */
    private fun setLikeSelectedButton(button: ImageButton, isSelected: Boolean = false) {
        if (isSelected) {
            button.background = mContext.getDrawable(R.drawable.bg_action_button)
            button.setColorFilter(
                ContextCompat.getColor(
                    mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColorCTA)
                ), PorterDuff.Mode.MULTIPLY
            )
        } else {
            button.background = mContext.getDrawable(R.drawable.bg_border_action_button)
            button.setColorFilter(
                ContextCompat.getColor(
                    mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themePrimary)
                ), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Works like the like button but uses round drawables and themeColor1 when unselected. Only
     * the CTA colour is shared with the selected like button.
     */
    private fun setDislikeSelectedButton(button: ImageButton, isSelected: Boolean = false) {
        if (isSelected) {
            button.background = mContext.getDrawable(R.drawable.bg_bl_round_button)
            button.setColorFilter(
                ContextCompat.getColor(
                    mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColorCTA)
                ), PorterDuff.Mode.MULTIPLY
            )
        } else {
            button.background = mContext.getDrawable(R.drawable.bg_gray_round_button)
            button.setColorFilter(
                ContextCompat.getColor(
                    mContext, ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColor1)
                ), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * The text buttons show selection through their text colour instead of a colour filter. They
     * use the same filled/CTA versus border/primary pairing as the like button, but with a
     * non-rounded border drawable.
     */
    private fun setSelectedButton(button: AppCompatButton, isSelected: Boolean = false) {
        if (isSelected) {
            button.background = mContext.getDrawable(R.drawable.bg_action_button)
            button.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    ColorUtil.getColorForTheme(mContext.theme, R.attr.themeColorCTA)
                )
            )
        } else {
            button.background = mContext.getDrawable(R.drawable.bg_border_no_rounded_action_button)
            button.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    ColorUtil.getColorForTheme(mContext.theme, R.attr.themePrimary)
                )
            )
        }
    }
}
