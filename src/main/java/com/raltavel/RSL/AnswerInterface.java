package com.raltavel.RSL;

/**
 * The reply to a yes/no question asked with QuestionAlert; type tells which question it answers.
 */
public abstract class AnswerInterface
{
   protected int type;
   
   public AnswerInterface(int answerType)
   {
      type = answerType;
   }
   
   public abstract void onYes();
   
   public abstract void onNo();
}
