package com.welritia.pfjguordl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welritia.pfjguordl.databinding.ActivityAboutBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityAooperationBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityApplyMessageBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityApplyResultBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityHomeBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityIdCertCardBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityLoanBorrowBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityLoanHintBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityProtocolBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityRemarkHomeBindingImpl;
import com.welritia.pfjguordl.databinding.ActivitySmsLoginBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityWebBindingImpl;
import com.welritia.pfjguordl.databinding.ActivityWelcomeBindingImpl;
import com.welritia.pfjguordl.databinding.DialogAgreementTipsBindingImpl;
import com.welritia.pfjguordl.databinding.DialogSmsLoginBindingImpl;
import com.welritia.pfjguordl.databinding.DialogWebBankTipsBindingImpl;
import com.welritia.pfjguordl.databinding.FragmentHomeBindingImpl;
import com.welritia.pfjguordl.databinding.FragmentHomeFooterBindingImpl;
import com.welritia.pfjguordl.databinding.FragmentMyBindingImpl;
import com.welritia.pfjguordl.databinding.FragmentRemarkHomeBindingImpl;
import com.welritia.pfjguordl.databinding.ItemAppListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their generated binding classes; layouts
 * it does not know are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 21 and serve as switch cases; 0 is reserved because
   * SparseIntArray returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAOOPERATION = 2;

  private static final int LAYOUT_ACTIVITYAPPLYMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYAPPLYRESULT = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYIDCERTCARD = 6;

  private static final int LAYOUT_ACTIVITYLOANBORROW = 7;

  private static final int LAYOUT_ACTIVITYLOANHINT = 8;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 9;

  private static final int LAYOUT_ACTIVITYREMARKHOME = 10;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 11;

  private static final int LAYOUT_ACTIVITYWEB = 12;

  private static final int LAYOUT_ACTIVITYWELCOME = 13;

  private static final int LAYOUT_DIALOGAGREEMENTTIPS = 14;

  private static final int LAYOUT_DIALOGSMSLOGIN = 15;

  private static final int LAYOUT_DIALOGWEBBANKTIPS = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTHOMEFOOTER = 18;

  private static final int LAYOUT_FRAGMENTMY = 19;

  private static final int LAYOUT_FRAGMENTREMARKHOME = 20;

  private static final int LAYOUT_ITEMAPPLIST = 21;

  /**
   * Sized for the 21 layouts below; keys are R.layout ids, values the internal ids 1 to 21.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_aooperation, LAYOUT_ACTIVITYAOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_apply_message, LAYOUT_ACTIVITYAPPLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_apply_result, LAYOUT_ACTIVITYAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_id_cert_card, LAYOUT_ACTIVITYIDCERTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_loan_borrow, LAYOUT_ACTIVITYLOANBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_loan_hint, LAYOUT_ACTIVITYLOANHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_remark_home, LAYOUT_ACTIVITYREMARKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.dialog_agreement_tips, LAYOUT_DIALOGAGREEMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.dialog_sms_login, LAYOUT_DIALOGSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.dialog_web_bank_tips, LAYOUT_DIALOGWEBBANKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.fragment_home_footer, LAYOUT_FRAGMENTHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.fragment_remark_home, LAYOUT_FRAGMENTREMARKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welritia.pfjguordl.R.layout.item_app_list, LAYOUT_ITEMAPPLIST);
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not one of this
   * module's layouts, and throws when the view's tag is absent or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Relies on internal ids starting at 1: an unknown layout gives 0 and falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag cannot match any expected string, so it fails here with its own message
        // before the per-layout checks.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The expected tag has the form "layout/<name>_0", the same strings stored in
          // InnerLayoutIdLookup; any other value, including another layout's tag, throws below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A mismatched tag throws rather than returning null, so a view inflated from the wrong
          // layout fails at binding time.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAOOPERATION: {
          if ("layout/activity_aooperation_0".equals(tag)) {
            return new ActivityAooperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aooperation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYMESSAGE: {
          if ("layout/activity_apply_message_0".equals(tag)) {
            return new ActivityApplyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYRESULT: {
          if ("layout/activity_apply_result_0".equals(tag)) {
            return new ActivityApplyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCERTCARD: {
          if ("layout/activity_id_cert_card_0".equals(tag)) {
            return new ActivityIdCertCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_cert_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANBORROW: {
          if ("layout/activity_loan_borrow_0".equals(tag)) {
            return new ActivityLoanBorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_borrow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANHINT: {
          if ("layout/activity_loan_hint_0".equals(tag)) {
            return new ActivityLoanHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKHOME: {
          if ("layout/activity_remark_home_0".equals(tag)) {
            return new ActivityRemarkHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTTIPS: {
          if ("layout/dialog_agreement_tips_0".equals(tag)) {
            return new DialogAgreementTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMSLOGIN: {
          if ("layout/dialog_sms_login_0".equals(tag)) {
            return new DialogSmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBBANKTIPS: {
          if ("layout/dialog_web_bank_tips_0".equals(tag)) {
            return new DialogWebBankTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_bank_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFOOTER: {
          if ("layout/fragment_home_footer_0".equals(tag)) {
            return new FragmentHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMARKHOME: {
          if ("layout/fragment_remark_home_0".equals(tag)) {
            return new FragmentRemarkHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remark_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLIST: {
          if ("layout/item_app_list_0".equals(tag)) {
            return new ItemAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table.
    return null;
  }

  /**
   * Variant for layouts whose root yields several views. Null or empty input returns null; for a
   * known layout the first view must still carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only views[0] is checked; the other views' tags are not read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view binding, so every path that does not throw returns null.
    return null;
  }

  /**
   * Inverse of the tag checks above: maps "layout/<name>_0" to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 doubles as the not-found result, for null and for unknown tags alike.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for ids outside 0 to 12.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding only the base adapters mapper; capacity 1 matches that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first use of sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 matches the thirteen BR ids 0 to 12; each name must stay equal to the BR field
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", matching BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "agreedListtent");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "hotBusinesspro");
      sKeys.put(6, "isNews");
      sKeys.put(7, "itemListener");
      sKeys.put(8, "listent");
      sKeys.put(9, "noAgreedListtent");
      sKeys.put(10, "phone");
      sKeys.put(11, "user");
      sKeys.put(12, "viewmodel");
    }
  }

  /**
   * Also built on first access. Capacity 21 rounds up to 32 buckets with a resize threshold of 24,
   * so the 21 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must equal the string compared in the matching case of getDataBinder, or a tag
      // found here would be rejected there.
      sKeys.put("layout/activity_about_0", com.welritia.pfjguordl.R.layout.activity_about);
      sKeys.put("layout/activity_aooperation_0", com.welritia.pfjguordl.R.layout.activity_aooperation);
      sKeys.put("layout/activity_apply_message_0", com.welritia.pfjguordl.R.layout.activity_apply_message);
      sKeys.put("layout/activity_apply_result_0", com.welritia.pfjguordl.R.layout.activity_apply_result);
      sKeys.put("layout/activity_home_0", com.welritia.pfjguordl.R.layout.activity_home);
      sKeys.put("layout/activity_id_cert_card_0", com.welritia.pfjguordl.R.layout.activity_id_cert_card);
      sKeys.put("layout/activity_loan_borrow_0", com.welritia.pfjguordl.R.layout.activity_loan_borrow);
      sKeys.put("layout/activity_loan_hint_0", com.welritia.pfjguordl.R.layout.activity_loan_hint);
      sKeys.put("layout/activity_protocol_0", com.welritia.pfjguordl.R.layout.activity_protocol);
      sKeys.put("layout/activity_remark_home_0", com.welritia.pfjguordl.R.layout.activity_remark_home);
      sKeys.put("layout/activity_sms_login_0", com.welritia.pfjguordl.R.layout.activity_sms_login);
      sKeys.put("layout/activity_web_0", com.welritia.pfjguordl.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.welritia.pfjguordl.R.layout.activity_welcome);
      sKeys.put("layout/dialog_agreement_tips_0", com.welritia.pfjguordl.R.layout.dialog_agreement_tips);
      sKeys.put("layout/dialog_sms_login_0", com.welritia.pfjguordl.R.layout.dialog_sms_login);
      sKeys.put("layout/dialog_web_bank_tips_0", com.welritia.pfjguordl.R.layout.dialog_web_bank_tips);
      sKeys.put("layout/fragment_home_0", com.welritia.pfjguordl.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_footer_0", com.welritia.pfjguordl.R.layout.fragment_home_footer);
      sKeys.put("layout/fragment_my_0", com.welritia.pfjguordl.R.layout.fragment_my);
      sKeys.put("layout/fragment_remark_home_0", com.welritia.pfjguordl.R.layout.fragment_remark_home);
      sKeys.put("layout/item_app_list_0", com.welritia.pfjguordl.R.layout.item_app_list);
    }
  }
}
