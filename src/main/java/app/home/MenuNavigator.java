/*
 * Maps a menu id string to an Android Intent and starts it from the held Activity. openMenu walks
 * one long equals chain, and at most one branch builds the intent. Transaction menus fill a fixed
 * set of string extras for a picker, purchase or sub-category screen. Account and report menus
 * pass only a title and jenis, some ids open a web view or hand a URL to the system, and two ids
 * rebuild the task at MainActivity. The mode given at construction is copied into the modejadwal
 * extra of the transaction menus, while the settings ids are gated by an app-lock password from
 * default SharedPreferences, which moves control into the dialog callbacks below instead of
 * returning an intent.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.DaftarkanAgenActivity;
import com.exlusoft.otoreport.HistoryMutasiActivity;
import com.exlusoft.otoreport.HistoryTrxActivity;
import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.ListDownlineActivity;
import com.exlusoft.otoreport.ListPengirim;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.NfcActivity;
import com.exlusoft.otoreport.PilihKategoriActivity;
import com.exlusoft.otoreport.PriceListActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.RekapPiutangActivity;
import com.exlusoft.otoreport.Settings2Activity;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.StrukActivity;
import com.exlusoft.otoreport.SubKategoriActivity;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TiketKomplainActivity;
import com.exlusoft.otoreport.TransaksiDownlineActivity;
import com.exlusoft.otoreport.TransferSaldoActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.VerifikasiAkunActivity;
import com.exlusoft.otoreport.WebViewActivity;
import com.exlusoft.otoreport.library.UserSession;

/**
 * Route MenuID -> Activity.
 */
public class MenuNavigator {

    /**
     * Serves as the context for every Intent, inflater, dialog and preference lookup here, and its
     * startActivity launches each result. AlertDialog windows need an Activity context, and both
     * dialogs below are built on this field.
     */
    Activity activity;
    UserSession session;
    /**
     * Copied as is into the modejadwal extra by each branch that builds the full transaction extra
     * set. Branches that pass only title and jenis, the web views, the URL intents and the
     * settings and exit paths never read it. The field is read on each openMenu call, so a later
     * change to it affects later launches.
     */
    String mode;

    /**
     * Leaves mode at "0", which is then the value every transaction branch sends as modejadwal.
     */
    public MenuNavigator(Activity activity, UserSession session) {
        this.activity = activity;
        this.session = session;
        this.mode = "0";
    }

    /**
     * Stores modeJadwal without any check. A null here reaches the modejadwal extra as a present
     * key whose string value is null.
     */
    public MenuNavigator(Activity activity, UserSession session, String modeJadwal) {
        this.activity = activity;
        this.session = session;
        this.mode = modeJadwal;
    }

    /**
     * Builds at most one Intent for menuid and starts it. The ids tested are all distinct, so the
     * order of the chain does not change which branch runs. An id matching no branch leaves intent
     * null, and the call does nothing. The two settings ids may instead open the password prompt
     * and return without starting anything, leaving the launch to checkPassword.
     */
    public void openMenu(String menuid) {
        // An empty id returns at once. A null id is not guarded and throws NullPointerException
        // from isEmpty.
        if (menuid.isEmpty()) return;
        // Stays null for unknown ids and for the settings ids when the lock prompt is shown; the
        // null check at the end relies on this.
        Intent intent = null;

        // Opens PilihKategoriActivity with the full transaction extra set. The long branches below
        // repeat this shape: jenis and title, descnotujuan, three styleinput flags, end-user and
        // quantity prompt texts, three voucher labels, flowmenu, subkategori "0", an empty tujuan
        // and modejadwal from mode. That makes 17 extras. Every PilihKategoriActivity branch in
        // this chain sends flowmenu "4".
        if (menuid.equals("97249")) {
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "Promo Reguler");
            intent.putExtra("title", "Produk Promo");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            // This text, like a few others, carries a literal <br> tag inside a plain string
            // extra. Any handling of that markup happens in the receiving screen, not here.
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            // flowmenu travels as a string, not an int. The shown branches use "1", "4", "5", "6"
            // and "7", and each value follows the target activity as noted on the branches.
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            // Forwards the constructor mode. With the two-argument constructor not used, this is
            // "0".
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("5785")) {
            // Opens IsiPulsaActivity with the same 17 extras and texts as the promo branch,
            // including the <br> text, but with flowmenu "5". Every IsiPulsaActivity branch sends
            // "5" except 16937 and 16938, which send "1".
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "PULSA REGULER");
            intent.putExtra("title", "Pembelian Pulsa Reguler");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("5786")) {
            // Same target, texts and flowmenu "5" as 5785. jenis and title are the only extras
            // that tell these two launches apart.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "DATAINTERNET");
            intent.putExtra("title", "Pembelian Paket Data Internet");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("5789")) {
            // PilihKategoriActivity with flowmenu "4". descnotujuan becomes a customer-id label
            // instead of the destination-number label most branches send, while the end-user text
            // keeps the <br> form.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "TOKENPLN");
            intent.putExtra("title", "Pembelian Token/Pulsa PLN");
            intent.putExtra("descnotujuan", "ID Pelanggan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("5787")) {
            // IsiPulsaActivity with flowmenu "5". Apart from jenis and title, every extra matches
            // 5785, including the <br> end-user text.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "PULSA SMS");
            intent.putExtra("title", "Pembelian Paket SMS dan Telpon");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("8500")) {
            // Another IsiPulsaActivity launch with flowmenu "5" and the <br> end-user text. Only
            // jenis and title set it apart from 5785 and 5787.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "Data Voucher");
            intent.putExtra("title", "Pembelian Data Voucher Internet");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("460205")) {
            // Sends an empty string as title, while the other extras follow the
            // PilihKategoriActivity pattern with flowmenu "4". Its textnoenduser separates the two
            // sentences with ". " where earlier branches used <br>. Most branches from here on use
            // this plain form.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "MASA AKTIF");
            intent.putExtra("title", "");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430411")) {
            // First SubKategoriActivity branch. These branches add grupkategori as an 18th extra
            // beside the 17 shared ones. They send flowmenu "7", except 389081, 459075, 431453 and
            // 431454, which send "6".
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "MENULAINYA");
            intent.putExtra("jenis", "MENU LAINYA");
            intent.putExtra("title", "Produk Transaksi Lainya");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("389077")) {
            // SubKategoriActivity with flowmenu "7". descnotujuan asks for a voucher serial number
            // instead of a destination number, while the end-user prompt keeps the buyer-phone
            // wording.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "AKTIVASIVOUCHER");
            intent.putExtra("jenis", "AKTIVASI SATUAN");
            intent.putExtra("title", "Inject Voucher Satuan");
            intent.putExtra("descnotujuan", "Nomor Serial Voucher :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("389078")) {
            // Matches 389077 apart from grupkategori, jenis and title. The serial-number label and
            // flowmenu "7" are shared.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "AKTIVASIMASSAL");
            intent.putExtra("jenis", "AKTIVASI MASAL");
            intent.putExtra("title", "Inject Voucher Masal");
            intent.putExtra("descnotujuan", "Nomor Serial Voucher :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("389562")) {
            // Keeps the voucher-serial label of the two sub-category branches above but targets
            // PilihKategoriActivity with flowmenu "4". The label alone therefore does not decide
            // which screen opens.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "CEKVOUCHER");
            intent.putExtra("title", "Cek Isi Vocuher");
            intent.putExtra("descnotujuan", "Nomor Serial Voucher :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430304")) {
            // SubKategoriActivity with flowmenu "7". Here descnotujuan names a destination phone
            // number, unlike the serial-number label of the other voucher branches.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "REDEEMVOUCHER");
            intent.putExtra("jenis", "REDEEM VOUCHER");
            intent.putExtra("title", "Redeem Voucher");
            intent.putExtra("descnotujuan", "Nomor HP Tujuan :");
            intent.putExtra("styleinput", "0");
            // In this branch the end-user title and text ask for a physical voucher number rather
            // than a buyer phone. The text also holds an &amp; entity and a double space, and both
            // are passed as is.
            intent.putExtra("titlenoenduser", "Nomor Voucher Fisik");
            intent.putExtra("textnoenduser", "Silahkan Gosok Hologram &amp; Inputkan Nomor  Vouchernya Fisiknya");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("326676")) {
            // Starts a run of PilihKategoriActivity branches, 326676 through 279462. They differ
            // only in jenis and title. All send the destination-number label, the plain end-user
            // text, style flags "0" and flowmenu "4".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "HOT PROMO");
            intent.putExtra("title", "Pembelian Paket Data Via Telkomsel Digipos");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("431440")) {
            // Same extras as 326676 except jenis and title. Target and flowmenu "4" are unchanged.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "DIGIPOS");
            intent.putExtra("title", "Pembelian Paket Data Via Digipos");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430461")) {
            // The jenis value here mixes case, unlike the upper-case values around it. The string
            // is passed exactly as written, so the receiver sees it with this casing.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "Digipos BYU");
            intent.putExtra("title", "Pembelian Paket Data Via By. U Digipos");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("341376")) {
            // Part of the 326676 run. Only jenis and title change, and flowmenu stays "4".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "INDOSAT FORU");
            intent.putExtra("title", "Pembelian Paket Data Via Isimpel Indosat");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("321106")) {
            // Part of the 326676 run, with PilihKategoriActivity and flowmenu "4". No style flag
            // differs from the shared "0".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "XL AXIS CUAN");
            intent.putExtra("title", "Pembelian Paket Data XL AXIS Via Sidompul");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("279462")) {
            // Last of the 326676 run. Its extras differ from the others only in jenis and title.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "THREE CUAN");
            intent.putExtra("title", "Pembelian Paket Data Via THREE CUAN");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("389081")) {
            // SubKategoriActivity with flowmenu "6" rather than the "7" most sub-category branches
            // send. jenis and title carry the same string.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "TELKOMSELOMNI");
            intent.putExtra("jenis", "Telkomsel OMNI");
            intent.putExtra("title", "Telkomsel OMNI");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "6");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("418763")) {
            // SubKategoriActivity with flowmenu "7". grupkategori and jenis share one value, and
            // descnotujuan is a customer-id label without the trailing colon most labels end with.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "KVISION");
            intent.putExtra("jenis", "KVISION");
            intent.putExtra("title", "Pembelian Paket K-vision");
            intent.putExtra("descnotujuan", "ID Pelanggan K-Vision");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("418764")) {
            // Mirrors 418763: SubKategoriActivity, flowmenu "7", grupkategori equal to jenis, and
            // a colon-less customer-id label.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "NEXPARABOLA");
            intent.putExtra("jenis", "NEXPARABOLA");
            intent.putExtra("title", "Pembelian Paket Nex Parabola");
            intent.putExtra("descnotujuan", "ID Pelanggan NexParabola");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("8517")) {
            // PilihKategoriActivity with flowmenu "4". It is one of the few later branches that
            // still send the <br> form of the end-user text.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "Hiburan");
            intent.putExtra("title", "Pembelian Paket Hiburan");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("215924")) {
            // PilihKategoriActivity with flowmenu "4". descnotujuan asks for a game id, while the
            // end-user title and text keep the buyer-phone wording.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "voucher game");
            intent.putExtra("title", "Pembelian Voucher Game");
            intent.putExtra("descnotujuan", "Maukan ID Game :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430784")) {
            // One of two branches, with 8520, that set both styleinput and styleinputenduser to
            // "1". titlenoenduser repeats the game-id prompt used as descnotujuan, while
            // textnoenduser keeps the shared buyer-phone text. styleinputqty stays "0", as it does
            // in every branch.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "FREE FIRE");
            intent.putExtra("title", "Topup Diaomond Free Fire");
            intent.putExtra("descnotujuan", "Masukan No ID Game:");
            // styleinput "1" appears here, in 8520 and in 430595. Every other long branch sends
            // "0".
            intent.putExtra("styleinput", "1");
            intent.putExtra("titlenoenduser", "Masukan No ID Game:");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            // styleinputenduser is "1" only here and in 8520. All other transaction branches send
            // "0".
            intent.putExtra("styleinputenduser", "1");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("431132")) {
            // descnotujuan asks for a user id and a server id together, so both values travel
            // through the single destination input. Every style flag stays "0", and flowmenu is
            // "4".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "ML");
            intent.putExtra("title", "Topup Diamond Mobile Legends");
            intent.putExtra("descnotujuan", "User ID + Server ID :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("8520")) {
            // Matches 430784 in both "1" style flags and in the game-id end-user title, but sends
            // the <br> end-user text. PilihKategoriActivity with flowmenu "4".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "GameLain");
            intent.putExtra("title", "TOP UP GAME");
            intent.putExtra("descnotujuan", "Masukan No ID Game:");
            intent.putExtra("styleinput", "1");
            intent.putExtra("titlenoenduser", "Masukan No ID Game:");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "1");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("471849")) {
            // NfcActivity receives only a title and an empty jenis. None of the transaction extras
            // are sent, modejadwal included, so mode has no effect on this launch.
            intent = new Intent(activity, NfcActivity.class);
            intent.putExtra("title", "Cek Stok E-Tol");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("430506")) {
            // Begins six IsiPulsaActivity branches: 430506 to 430510, plus 430512. They differ
            // only in jenis and title, and each sends flowmenu "5" with the plain end-user text.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "DANA");
            intent.putExtra("title", "Topup Saldo DANA");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430507")) {
            // IsiPulsaActivity, flowmenu "5". The extras are those of 430506 with a different
            // jenis and title.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "OVO");
            intent.putExtra("title", "Topup Saldo OVO");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430508")) {
            // Same pattern as 430506. Only jenis and title change.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "SHOPEE PAY");
            intent.putExtra("title", "Topup Saldo SHOPEE");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430509")) {
            // IsiPulsaActivity with flowmenu "5". Here the jenis string and the wording in title
            // name different things, so code reading jenis should not expect it to match the
            // title.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "GOJEK");
            intent.putExtra("title", "Topup Saldo GOPAY");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430510")) {
            // Same pattern as 430506, with flowmenu "5" and plain end-user text.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "LINK AJA");
            intent.putExtra("title", "Topup Saldo LINK AJA");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430512")) {
            // Last of the six IsiPulsaActivity branches in this group. Its extras match 430506
            // apart from jenis and title.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "MAXIM");
            intent.putExtra("title", "Topup Saldo MAXIM");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430513")) {
            // SubKategoriActivity with flowmenu "7". grupkategori and jenis carry the same string.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "ETOLL");
            intent.putExtra("jenis", "ETOLL");
            intent.putExtra("title", "Topup Saldo E-TOLL");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430514")) {
            // SubKategoriActivity with flowmenu "7". Here grupkategori and jenis hold different
            // strings, so the two extras send separate values.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "EWALLET");
            intent.putExtra("jenis", "ECOMMERS");
            intent.putExtra("title", "Topup Saldo ECOMMERS");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430576")) {
            // SubKategoriActivity with flowmenu "7". descnotujuan is a customer-id label.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "TAGIHANPDAM");
            intent.putExtra("jenis", "PDAM");
            intent.putExtra("title", "Pembayaran Tagihan PDAM");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430577")) {
            // Starts the PilihKategoriActivity branches from 430577 to 430595; 430586 among them
            // targets SubKategoriActivity instead. All of them send flowmenu "4". Each sends a
            // customer-id style label, except 430583, which uses the destination-number label.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "BPJS");
            intent.putExtra("title", "Pembayaran Tagihan BPJS");
            intent.putExtra("descnotujuan", "ID Pelanggan/NIK :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430578")) {
            // PilihKategoriActivity with flowmenu "4". The customer-id label here is specific to
            // this branch.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "PLNPASCA");
            intent.putExtra("title", "Pembayaran Tagihan Listrik / PLN");
            intent.putExtra("descnotujuan", "ID Pelanggan PLN :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430580")) {
            // PilihKategoriActivity with flowmenu "4" and the generic customer-id label. Only
            // jenis and title distinguish it from 430582.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "Tagihan Internet");
            intent.putExtra("title", "Tagihan Internet / WIFI");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430582")) {
            // Same extras as 430580 apart from jenis and title.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "Tagihan TV");
            intent.putExtra("title", "Pembayaran Tagihan TV");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430583")) {
            // The one branch of this group whose descnotujuan is the destination-number label
            // rather than a customer-id label. flowmenu stays "4".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "HP Paskabayar");
            intent.putExtra("title", "Tagihan HP Paskabayar");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430584")) {
            // PilihKategoriActivity with flowmenu "4" and a customer-id label.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "PGN");
            // The title holds an &amp; entity, which is passed without being decoded.
            intent.putExtra("title", "Tagihan PGN &amp; PERTAGAS");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430586")) {
            // Sits between PilihKategoriActivity branches but targets SubKategoriActivity. It
            // therefore adds grupkategori and sends flowmenu "7" instead of "4".
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "TAGIHANPBB");
            intent.putExtra("jenis", "PBB");
            // The title again holds an &amp; entity, passed as is to SubKategoriActivity.
            intent.putExtra("title", "Tagihan Pajak Bumi &amp; Bangunan");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "7");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430592")) {
            // Begins four PilihKategoriActivity branches, 430592 to 430595. They share the
            // customer-id label and flowmenu "4".
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "ADIRA FINANCE");
            intent.putExtra("title", "Pembayaran Tagihan Adira Finance");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430593")) {
            // Same as 430592 apart from jenis and title.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "FIF FINANCE");
            intent.putExtra("title", "Pembayaran Tagihan FIF Finance");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430594")) {
            // Same as 430592 apart from jenis and title.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "NSC FINANCE");
            intent.putExtra("title", "Pembayaran Tagihan NSC Finance");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("430595")) {
            // Differs from 430592 to 430594 in sending styleinput "1" as well as its own jenis and
            // title.
            intent = new Intent(activity, PilihKategoriActivity.class);
            intent.putExtra("jenis", "Multifinance");
            intent.putExtra("title", "Pemabayarn Tagihan Cicilan Lainya");
            intent.putExtra("descnotujuan", "ID Pelanggan :");
            // Only styleinput is "1" here; styleinputenduser stays "0", unlike the two game
            // branches, which set both.
            intent.putExtra("styleinput", "1");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "4");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("459075")) {
            // SubKategoriActivity with flowmenu "6". This is shared by the three booking-code
            // branches 459075, 431453 and 431454, whose descnotujuan asks for a booking code.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "TIKETKERETA");
            intent.putExtra("jenis", "Bayar Tiket");
            intent.putExtra("title", "Pembelian Tiket Kereta");
            intent.putExtra("descnotujuan", "Kode Booking :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "6");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("431453")) {
            // Same booking-code label and flowmenu "6" as 459075. grupkategori, jenis and title
            // differ.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "TIKETPESAWAT");
            intent.putExtra("jenis", "Pesawat");
            intent.putExtra("title", "Pembelian Tiket Pesawat");
            intent.putExtra("descnotujuan", "Kode Booking :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "6");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("431454")) {
            // Third booking-code branch. Its extras match 459075 apart from grupkategori, jenis
            // and title.
            intent = new Intent(activity, SubKategoriActivity.class);
            intent.putExtra("grupkategori", "TIKETKAPAL");
            intent.putExtra("jenis", "Kapal");
            intent.putExtra("title", "Pembelian Tiket Kapal");
            intent.putExtra("descnotujuan", "Kode Booking :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "6");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("335253")) {
            // TiketDepositActivity receives an empty title and an empty jenis, and nothing else.
            intent = new Intent(activity, TiketDepositActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("16937")) {
            // IsiPulsaActivity with flowmenu "1", a value used only here and in 16938.
            // descnotujuan uses a shorter label, and the end-user text has the <br> form.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "ALFAMART");
            intent.putExtra("title", "Pembelian Pulsa Via Alfamart");
            intent.putExtra("descnotujuan", "No Tujuan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "1");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("16938")) {
            // Matches 16937 in every extra except jenis and title, including flowmenu "1".
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "INDOMART");
            intent.putExtra("title", "Pembelian Pulsa Via Indomart");
            intent.putExtra("descnotujuan", "No Tujuan :");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "1");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("335659")) {
            // IsiPulsaActivity with flowmenu "5" and the plain end-user text. Only jenis and title
            // set it apart from the six branches starting at 430506.
            intent = new Intent(activity, IsiPulsaActivity.class);
            intent.putExtra("jenis", "DEPOSIT VA");
            intent.putExtra("title", "Pembelian Pulsa Via Virtual Account");
            intent.putExtra("descnotujuan", "Nomor Tujuan:");
            intent.putExtra("styleinput", "0");
            intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
            intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
            intent.putExtra("styleinputenduser", "0");
            intent.putExtra("titleqty", "Tentukan Jumlah");
            intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
            intent.putExtra("styleinputqty", "0");
            intent.putExtra("textvcrawal", "Voucher Awal");
            intent.putExtra("textjmlvcr", "Jumlah Voucher");
            intent.putExtra("textvcrakhir", "Voucher Akhir");
            intent.putExtra("flowmenu", "5");
            intent.putExtra("subkategori", "0");
            intent.putExtra("tujuan", "");
            intent.putExtra("modejadwal", mode);

        } else if (menuid.equals("5799")) {
            // WebViewActivity gets only a target URL and modekhusus "1". No title, jenis or
            // modejadwal is sent.
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("target", "https://shop.example/shop/public/qris");
            intent.putExtra("modekhusus", "1");

        } else if (menuid.equals("473705")) {
            // An implicit ACTION_VIEW carrying just a data URI. The system chooses the app that
            // handles it, so the page opens outside this app rather than in WebViewActivity.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://shop.example/form-pendaftaran-qris/"));

        } else if (menuid.equals("473704")) {
            // WebViewActivity with a different target and modekhusus "3". "1" and "3" are the only
            // modekhusus values sent in this class.
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("target", "https://qris.provider.example/store");
            intent.putExtra("modekhusus", "3");

        } else if (menuid.equals("289253")) {
            // RekapPiutangActivity receives a title and an empty jenis.
            intent = new Intent(activity, RekapPiutangActivity.class);
            intent.putExtra("title", "Rekap Piutang");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("68609")) {
            // ACTION_VIEW on a chat link carrying a phone number. sidemenu875 sends the identical
            // URI, so both ids open the same conversation.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=6280000000000"));

        } else if (menuid.equals("68610")) {
            // ACTION_VIEW on another chat link. It is handed to whichever installed app claims the
            // URI.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/example_support"));

        } else if (menuid.equals("118874")) {
            // ACTION_VIEW on a site page. It opens outside the app, unlike the WebViewActivity
            // branches.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://shop.example/wacenter/"));

        } else if (menuid.equals("35560")) {
            // VerifikasiAkunActivity receives a title and an empty jenis.
            intent = new Intent(activity, VerifikasiAkunActivity.class);
            intent.putExtra("title", "Verifikasi Akun");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("470569")) {
            // ACTION_VIEW on an external verification site. Nothing from the session or mode is
            // attached.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://verifikasi.provider.example"));

        } else if (menuid.equals("5812")) {
            // PriceListActivity receives a title and an empty jenis only.
            intent = new Intent(activity, PriceListActivity.class);
            intent.putExtra("title", "Daftar Harga");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("5803")) {
            // StrukActivity receives a title and an empty jenis only.
            intent = new Intent(activity, StrukActivity.class);
            intent.putExtra("title", "Cetak Struk");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("35564")) {
            // TukarKomisiActivity receives a title and an empty jenis only.
            intent = new Intent(activity, TukarKomisiActivity.class);
            intent.putExtra("title", "Tukar Margin");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("35561")) {
            // TukarPoinActivity receives a title and an empty jenis.
            intent = new Intent(activity, TukarPoinActivity.class);
            intent.putExtra("title", "Tukar Poin ke Hadiah");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("453373")) {
            // TukarPoinSaldoActivity receives a title and an empty jenis.
            intent = new Intent(activity, TukarPoinSaldoActivity.class);
            intent.putExtra("title", "Tukar Poin Ke Stok Pulsa");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("5805")) {
            // applock aktif dengan password: minta password sebelum membuka pengaturan
            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // Both lock keys are read fresh from the default SharedPreferences on each call. A
            // missing gunakanapplock counts as false, and a missing setpassword as null.
            boolean gunakanapplock = sharedpreferences.getBoolean("gunakanapplock", false);
            String setPassword = sharedpreferences.getString("setpassword", null);
            // The prompt appears only when the lock is on and a non-empty password is stored. For
            // example, gunakanapplock true with setpassword "" fails the last test and opens
            // SettingsActivity with no prompt.
            if (gunakanapplock && setPassword != null && !setPassword.equals("")) {
                // intent stays null on this path, so the final check skips startActivity.
                // SettingsActivity is then started only by checkPassword after a match.
                showPasswordDialog();
            } else {
                // No extras are sent, which matches the launch checkPassword makes after a correct
                // password.
                intent = new Intent(activity, SettingsActivity.class);
            }

        } else if (menuid.equals("5801")) {
            // DaftarkanAgenActivity with a title and an empty jenis. sidemenu877 opens the same
            // activity with a different title.
            intent = new Intent(activity, DaftarkanAgenActivity.class);
            intent.putExtra("title", "Daftarkan Jaringan");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("5807")) {
            // ListPengirim with a title and an empty jenis. sidemenu878 opens the same class under
            // another title.
            intent = new Intent(activity, ListPengirim.class);
            intent.putExtra("title", "List Paralel");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("5804")) {
            // ListDownlineActivity receives a title and an empty jenis.
            intent = new Intent(activity, ListDownlineActivity.class);
            intent.putExtra("title", "List Jaringan");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("5808")) {
            // TransaksiDownlineActivity receives a title and an empty jenis.
            intent = new Intent(activity, TransaksiDownlineActivity.class);
            intent.putExtra("title", "Jumlah Trx Jaringan");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("5800")) {
            // TransferSaldoActivity receives a title and an empty jenis.
            intent = new Intent(activity, TransferSaldoActivity.class);
            intent.putExtra("title", "Transfer Stok Pulsa");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("110018")) {
            // HistoryTrxActivity receives an empty title and an empty jenis.
            intent = new Intent(activity, HistoryTrxActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("110019")) {
            // Four ids open HistoryMutasiActivity and differ only by jenis: "tambahsaldo" here,
            // "tukarkomisi" for 110021, "transfersaldo" for 110020, and an empty string for
            // 357777. All four send an empty title.
            intent = new Intent(activity, HistoryMutasiActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "tambahsaldo");

        } else if (menuid.equals("110021")) {
            // HistoryMutasiActivity with jenis "tukarkomisi". The title is empty, as in the other
            // three history branches.
            intent = new Intent(activity, HistoryMutasiActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "tukarkomisi");

        } else if (menuid.equals("471638")) {
            // TiketKomplainActivity receives an empty title and an empty jenis.
            intent = new Intent(activity, TiketKomplainActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("357777")) {
            // The only HistoryMutasiActivity branch whose jenis is empty.
            intent = new Intent(activity, HistoryMutasiActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("110020")) {
            // HistoryMutasiActivity with jenis "transfersaldo".
            intent = new Intent(activity, HistoryMutasiActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("jenis", "transfersaldo");

        } else if (menuid.equals("sidemenu875")) {
            // Builds the same ACTION_VIEW intent as 68609, under a separate id.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=6280000000000"));

        } else if (menuid.equals("sidemenu877")) {
            // Same activity as 5801 with its own title. jenis stays empty.
            intent = new Intent(activity, DaftarkanAgenActivity.class);
            intent.putExtra("title", "Daftarkan Jaringan Mitra");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("sidemenu878")) {
            // Same class as 5807 with a different title.
            intent = new Intent(activity, ListPengirim.class);
            intent.putExtra("title", "Pengirim Terdaftar");
            intent.putExtra("jenis", "");

        } else if (menuid.equals("sidemenu883")) {
            intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW on the site root. It is opened by an external app.
            intent.setData(Uri.parse("https://shop.report.example/"));

        } else if (menuid.equals("sidemenu879")) {
            // Repeats the lock check of 5805 step for step, so both ids reach SettingsActivity
            // under the same rule. A change to one copy should be made to the other.
            SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            boolean gunakanapplock = sharedpreferences.getBoolean("gunakanapplock", false);
            String setPassword = sharedpreferences.getString("setpassword", null);
            if (gunakanapplock && setPassword != null && !setPassword.equals("")) {
                showPasswordDialog();
            } else {
                intent = new Intent(activity, SettingsActivity.class);
            }

        } else if (menuid.equals("sidemenu880")) {
            // Settings2Activity is started directly. The lock check of 5805 and sidemenu879
            // applies only to SettingsActivity.
            intent = new Intent(activity, Settings2Activity.class);

        } else if (menuid.equals("sidemenu28384")) {
            // WebViewActivity with modekhusus "1", the same mode 5799 sends, but with a different
            // target page.
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("target", "https://shop.report.example/privacypolicy.php");
            intent.putExtra("modekhusus", "1");

        } else if (menuid.equals("sidemenu881")) {
            // MainActivity with a boolean logout extra of true. Unlike sidemenu882, it adds no
            // task flags and no keluar extra.
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("logout", true);

        } else if (menuid.equals("sidemenu882")) {
            // makeRestartActivityTask returns an intent for the given component with
            // FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK set. The current task is
            // cleared, and MainActivity becomes its root.
            intent = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
            // addFlags ORs these bits into the flags set above instead of replacing them, so the
            // task-clearing behaviour is kept.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NO_HISTORY keeps this MainActivity instance out of the back stack once the user
            // moves away from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // keluar is the boolean extra the restarted MainActivity receives. exitToMain and
            // exitToMainFromPrompt build this same intent.
            intent.putExtra("keluar", true);
        }

        // The single launch point for every branch that assigned an intent. Unknown ids and the
        // lock-prompt path skip it.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Shows the app-lock prompt. A new view and EditText are inflated on each call, so
     * retryPasswordPrompt can simply call this again. The null parent means the layout's root
     * params are not applied. setCancelable(false) keeps back presses and outside taps from
     * closing it, so the user leaves only through one of the two buttons.
     */
    public void showPasswordDialog() {
        View promptsView = LayoutInflater.from(activity).inflate(R.layout.prompt_global_password, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(promptsView);
        // Captured by the positive-button lambda. Its text is read when the button is tapped, not
        // when the dialog is built.
        final EditText userInput = promptsView.findViewById(R.id.setpassword);
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.lanjutkan), (dialog, id) -> checkPassword(userInput, dialog, id))
                .setNegativeButton("Cancel", (dialog, id) -> exitToMainFromPrompt(dialog, id));
        // create and show run at once. The method returns while the prompt is on screen, and the
        // outcome arrives later through the button callbacks.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Compares the typed text with setpassword, which is read again at tap time, so a change made
     * after the prompt opened is honoured. The match is an exact, case-sensitive String.equals
     * with no trimming: "abc " never matches "abc". A null or empty stored value never matches and
     * always leads to the error dialog.
     */
    private void checkPassword(EditText userInput, DialogInterface dialog, int id) {
        String sinp = userInput.getText().toString();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String setPassword = sharedPreferences.getString("setpassword", null);
        if (setPassword != null && !setPassword.isEmpty() && sinp.equals(setPassword)) {
            // Closes the prompt before SettingsActivity is launched, with no extras.
            dialog.dismiss();
            Intent ik = new Intent(activity, SettingsActivity.class);
            activity.startActivity(ik);
        } else {
            // The error message comes from a string resource, not from the stored password value.
            String original_password = activity.getString(R.string.original_password);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Error");
            builder.setMessage(original_password);
            // In this dialog the positive button is labelled "Cancel" and exits to MainActivity,
            // while the negative one retries. In the prompt, positive continues and negative
            // cancels.
            builder.setPositiveButton("Cancel", (dialog1, which) -> exitToMain(dialog1, which));
            builder.setNegativeButton(activity.getString(R.string.dialogcoba), (dialog1, which) -> retryPasswordPrompt(dialog1, which));
            AlertDialog dialogs = builder.create();
            // This dialog keeps the builder's default cancelable state. A back press therefore
            // dismisses it without exiting or retrying, and the current screen stays as it was.
            dialogs.show();
        }
    }

    /**
     * Closes the error dialog and restarts the task at MainActivity with keluar set, the same
     * intent sidemenu882 builds. The which argument is not read.
     */
    private void exitToMain(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("keluar", true);
        activity.startActivity(intent);
    }

    /**
     * Opens a fresh prompt, and both arguments are ignored. Nothing counts the attempts, so each
     * wrong entry produces a new error dialog and can be followed by another retry.
     */
    private void retryPasswordPrompt(DialogInterface dialog, int which) {
        showPasswordDialog();
    }

    /**
     * Cancel path of the prompt. It dismisses the prompt and builds the same restart intent as
     * exitToMain, so cancelling the lock clears the task instead of returning to the screen that
     * asked for settings.
     */
    private void exitToMainFromPrompt(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = Intent.makeRestartActivityTask(new Intent(activity, MainActivity.class).getComponent());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("keluar", true);
        activity.startActivity(intent);
    }
}
